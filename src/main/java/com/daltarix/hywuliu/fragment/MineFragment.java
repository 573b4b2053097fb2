/*
 * Builds the mine screen as a vertical list of text rows taken from ROWS, where each row pairs a
 * label with a target that is opened on click. A String target opens WebviewActivity with that
 * string as actType. EnterOrderActivity and MoveActivity go through TakeCodeSetActivity first,
 * HomeFragment and SharePopwidow are handled without starting anything, and any other class is
 * started directly. The inflated view is kept in a field and reused, so the rows are added once
 * per fragment instance. The shop name is refreshed from AuthPreferences on every resume.
 */
package com.daltarix.hywuliu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.activity.EnterOrderActivity;
import com.daltarix.hywuliu.activity.EnterSendrOrderActivity;
import com.daltarix.hywuliu.activity.EntruckingActivity;
import com.daltarix.hywuliu.activity.GpsActivity;
import com.daltarix.hywuliu.activity.MoveActivity;
import com.daltarix.hywuliu.activity.NoticeActivity;
import com.daltarix.hywuliu.activity.PinPaiGuanLiActivity;
import com.daltarix.hywuliu.activity.SortReportOrderActivity;
import com.daltarix.hywuliu.activity.TakeCodeSetActivity;
import com.daltarix.hywuliu.activity.TakePhotoOutActivity;
import com.daltarix.hywuliu.activity.TscpListActivity;
import com.daltarix.hywuliu.activity.WebviewActivity;
import com.daltarix.hywuliu.activity.YssbListActivity;
import com.daltarix.hywuliu.activity.hz.JiJianDingDanActivity;
import com.daltarix.hywuliu.activity.hz.YuanGongGuanLiActivity;
import com.daltarix.hywuliu.activity.hz.tousu.TouSuActivity;
import com.daltarix.hywuliu.activity.hz.wangdian.WangDianErWeiMaActivity;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.app.UrlCons;
import com.daltarix.hywuliu.dialogs.SharePopwidow;

public class MineFragment extends Fragment {
    /**
     * Bound by ButterKnife in onCreateView and read in onResume, which runs after the view exists.
     */
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.ll_mine_list)
    LinearLayout ll_mine_list;
    /**
     * Cached root view, kept across onCreateView calls so the list is not rebuilt or duplicated.
     */
    private View view;

    /**
     * Each row is {label, target}, where the target is a Class or a String and open dispatches on
     * which it is. The array order is the display order. A new row needs only an entry here unless
     * its target needs its own branch in open.
     */
    private static final Object[][] ROWS = {
            {"单号入库", EnterOrderActivity.class},
            {"寄件入库", EnterSendrOrderActivity.class},
            {"移库", MoveActivity.class},
            {"拍照出库", TakePhotoOutActivity.class},
            {"装车扫描", EntruckingActivity.class},
            {"分拣上报", SortReportOrderActivity.class},
            {"下级网点统计", HomeFragment.class},
            {"通知管理", NoticeActivity.class},
            {"寄件订单", JiJianDingDanActivity.class},
            {"投诉管理", TouSuActivity.class},
            {"员工管理", YuanGongGuanLiActivity.class},
            {"品牌管理", PinPaiGuanLiActivity.class},
            {"网点二维码", WangDianErWeiMaActivity.class},
            {"套餐管理", TscpListActivity.class},
            {"应收申报", YssbListActivity.class},
            {"分享", SharePopwidow.class},
            {"网点信息", GpsActivity.class},
            {"资金管理", UrlCons.mine_money},
            {"移库记录", UrlCons.mine_logistics},
            {"下级网点", UrlCons.mine_subordinate},
            {"网点资料", UrlCons.mine_infoindex},
            {"滞留件设置", UrlCons.mine_retention},
            {"投诉", UrlCons.mine_complaint},
            {"用户投诉", UrlCons.mine_yonghutousu},
            {"品牌二维码", UrlCons.mine_brandman},
            {"意见反馈", UrlCons.mine_feedback},
            {"设置", UrlCons.mine_settings},
            {"编辑资料", UrlCons.mine_show},
            {"网点认证", UrlCons.me_edit},
            {"使用教程", UrlCons.mine_shiyongjiaocheng},
    };

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate, bind and fill only the first time; later calls reuse the view that is already
        // filled.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_mine, container, false);
            ButterKnife.bind(this, view);
            for (Object[] row : ROWS) {
                // Inflated with ll_mine_list only for layout params and not attached (false),
                // since addView attaches it. The item layout's root must be a TextView or the cast
                // throws.
                TextView item = (TextView) inflater.inflate(R.layout.item_mine, ll_mine_list, false);
                item.setText((String) row[0]);
                // row is a fresh variable each iteration, so each listener captures its own
                // target.
                item.setOnClickListener(v -> open(row[1], v));
                ll_mine_list.addView(item);
            }
        }
        // A reused view may still hang on the previous container. Detaching it here avoids the
        // IllegalStateException thrown when a child that already has a parent is added.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, so a name changed on another screen shows when the user returns.
        tv_shop_name.setText(AuthPreferences.getShopName());
    }

    private void open(Object target, View v) {
        Intent intent;
        // The string is passed to WebviewActivity unchanged as the actType extra.
        if (target instanceof String) {
            intent = new Intent(getActivity(), WebviewActivity.class).putExtra("actType", (String) target);
        } else if (target == EnterOrderActivity.class || target == MoveActivity.class) {
            intent = new Intent(getActivity(), TakeCodeSetActivity.class).putExtra("targetActivity", ((Class<?>) target).getSimpleName());
        } else if (target == HomeFragment.class) {
            for (Fragment f : getParentFragmentManager().getFragments()) {
                if (f instanceof HomeFragment) ((HomeFragment) f).getSunNodeUserinfos();
            }
            return;
        } else if (target == SharePopwidow.class) {
            new SharePopwidow(getActivity()).show(v);
            return;
        } else {
            // Remaining targets are started as activity classes, and GpsActivity also gets
            // updateStatus set to update.
            intent = new Intent(getActivity(), (Class<?>) target);
            if (target == GpsActivity.class) {
                intent.putExtra("updateStatus", "update");
            }
        }
        // Reached only from branches that assign intent, since the others return first.
        startActivity(intent);
    }

    public interface OnFragmentInteractionListener {
    }
}
