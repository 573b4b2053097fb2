/*
 * Shows the details of one item received in the launching intent and lets the user go back, open
 * an edit dialog, or delete the item. The item arrives as a serializable bean under the "tscpBean"
 * extra and is kept for the life of the screen. Requests then come back as EventBus events:
 * "e_delete" sends a removal request to the server, "e_update" reopens the same bean in
 * TscpActivity for editing, and "e_upSuc" closes the screen. A successful delete posts
 * "e_deleteSuc" for other subscribers and then finishes. Registration with EventBus lasts from
 * onCreate until onDestroy.
 */
package com.daltarix.hywuliu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.beans.TscpBean;
import com.daltarix.hywuliu.cui.EventDomain;
import com.daltarix.hywuliu.cui.TscpDialog;
import com.daltarix.hywuliu.retrofit.HttpUtil;
import com.daltarix.hywuliu.retrofit.NetCallBack;
import com.daltarix.hywuliu.utils.ViewUtil;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TscpInfoActivity extends BaseActivity{

    @BindView(R.id.tv_edit)
    TextView tv_edit;

    @BindView(R.id.tv_cz)
    TextView tv_cz;

    @BindView(R.id.tv_qy)
    TextView tv_qy;

    @BindView(R.id.tv_tc)
    TextView tv_tc;

    @BindView(R.id.tv_cl)
    TextView tv_cl;

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_people)
    TextView tv_people;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    private Context mContext;

    private TscpBean.DataDTO tscpListBean;
    private String id="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The status bar is configured before super.onCreate; statusBarDarkFont(false) keeps light
        // status-bar icons and text.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tscp_info);

        ButterKnife.bind(this);
        // This instance receives events posted from anywhere in the app until onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);

        // Launching without extras, or without a "tscpBean" entry, throws a NullPointerException
        // here or on the next line.
        tscpListBean= (TscpBean.DataDTO) getIntent().getExtras().getSerializable("tscpBean");
        id=tscpListBean.getId();

        tv_cz.setText(tscpListBean.getCname());
        tv_qy.setText(tscpListBean.getSpare1());
        tv_tc.setText(tscpListBean.getTname());
        // Units are appended to the raw strings: a spare2 of "20" shows as "20KG", and a null
        // value shows as "nullKG".
        tv_cl.setText(tscpListBean.getSpare2() +"KG");
        tv_price.setText(tscpListBean.getSpare3()+"元");
        tv_people.setText(tscpListBean.getSpare4());
        tv_phone.setText(tscpListBean.getSpare5());

        // This context is later used to build the edit intent and to show the failure toast.
        mContext=getBaseContext();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_left,R.id.tv_edit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_edit:
                // Nothing else is done here; any follow-up to the dialog comes back through
                // messageEventBus.
                TscpDialog.getInstance().BottomDialog(TscpInfoActivity.this);
                break;
            default:
                break;
        }
    }

    /**
     * POSTING runs this handler on whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void messageEventBus(EventDomain eventDomain) {
        switch (eventDomain.type) {
            case "e_delete":
                delete();
                break;
            case "e_update":

                // A "from" of "1" together with the current bean opens TscpActivity in edit mode,
                // while the list screen uses "0" for adding.
                Intent intent=new Intent(mContext,TscpActivity.class);
                intent.putExtra("from","1");

                Bundle bundle = new Bundle();
                bundle.putSerializable("tscpBean", tscpListBean);
                intent.putExtras(bundle);
                startActivity(intent);

                break;
            // Finishing here returns the user to the list, which reloads on the same event.
            case "e_upSuc":

                finish();

                break;
            default:
                break;
        }
    }

    /**
     * Deletes by the bean's id and keeps a progress dialog up until either callback dismisses it.
     */
    private void delete() {

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("id",tscpListBean.getId());

        showProgressDialog();

        HttpUtil.getInstance().postRequestData("app/shoptcremove", params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                Toast.makeText(TscpInfoActivity.this,"删除成功",Toast.LENGTH_SHORT).show();

                EventDomain eventDomain=new EventDomain();
                eventDomain.type="e_deleteSuc";
                // Subscribers such as the list screen react to this event, for example by
                // reloading, before this screen closes.
                EventBus.getDefault().post(eventDomain);

                finish();
            }

            @Override
            public void onFailure(int errorId, String msg) {
                dismissProgressDialog();
                // On failure the screen stays open and shows the server's message.
                ViewUtil.showCenterToast(mContext,msg);
            }
        });
    }
}
