/*
 * Shows a management dashboard with two modes chosen by manageTypeIndex: stock mode (0) and notice
 * mode (any other value). In stock mode a tab and pager pair for stock lists is shown; in notice
 * mode a second pair for notice lists is shown. Both modes share one row of five counter
 * TextViews, and each mode's request callback relabels that row before filling in numbers. The
 * root view is inflated once and cached. Binding, initData and setListener then run in that order,
 * because setListener needs the popup that initData creates. A filter popup edits a shared request
 * object, and confirming it copies the filter fields and opens FilterActivity.
 */
package com.daltarix.hywuliu.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.activity.FilterActivity;
import com.daltarix.hywuliu.activity.KuCunListActivity;
import com.daltarix.hywuliu.activity.SearchActivity;
import com.daltarix.hywuliu.activity.SendListActivity;
import com.daltarix.hywuliu.adapter.FragmentViewpagerAdapter;
import com.daltarix.hywuliu.app.AppConfigs;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.baiduaiutil.GsonUtils;
import com.daltarix.hywuliu.beans.request.SelectStockPrimterReq;
import com.daltarix.hywuliu.beans.response.SendListBean;
import com.daltarix.hywuliu.dialogs.ManageFilterPopwidow;
import com.daltarix.hywuliu.retrofit.HttpUtil;
import com.daltarix.hywuliu.retrofit.NetCallBack;
import com.daltarix.hywuliu.utils.LogUtils;
import com.daltarix.hywuliu.utils.NoDoubleClickUtils;
import com.daltarix.hywuliu.utils.ViewUtil;
import com.daltarix.hywuliu.views.pickerview.PickerViewUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ManageFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ManageFragment extends Fragment {

    /**
     * Set in onCreate from getActivity(), so it is null until then. It is used for resources,
     * intents, toasts and the popup.
     */
    private Context mContext;
    @BindView(R.id.rl_manage_type)
    RelativeLayout rl_manage_type;
    @BindView(R.id.tv_manage_type)
    TextView tv_manage_type;
    @BindView(R.id.tl_notice)
    TabLayout tl_notice;
    @BindView(R.id.tl_stock)
    TabLayout tl_stock;
    @BindView(R.id.vp_notice)
    ViewPager vp_notice;
    @BindView(R.id.vp_stock)
    ViewPager vp_stock;

    /**
     * Each fragment array has the same length as its title array, because initData calls
     * getTabAt(i) once per title. A title array longer than its fragment array would give a null
     * tab and fail.
     */
    private Fragment[] mStockFragments = new Fragment[4];
    private Fragment[] mNoticeFragments = new Fragment[3];
    private String[] mStockTabTitles = new String[4];
    private String[] mNoticeTabTitles = new String[3];
    @BindView(R.id.tv_ytz_zkc)
    TextView tv_ytz_zkc;
    @BindView(R.id.tv_ytz_zkc_num)
    TextView tv_ytz_zkc_num;
    @BindView(R.id.tv_wtz_jrrk_num)
    TextView tv_wtz_jrrk_num;
    @BindView(R.id.tv_wtz_jrrk)
    TextView tv_wtz_jrrk;
    @BindView(R.id.tv_tzsb_jrck_num)
    TextView tv_tzsb_jrck_num;
    @BindView(R.id.tv_tzsb_jrck)
    TextView tv_tzsb_jrck;
    @BindView(R.id.tv_dxtz_zlj_num)
    TextView tv_dxtz_zlj_num;
    @BindView(R.id.tv_dxtz_zlj)
    TextView tv_dxtz_zlj;
    @BindView(R.id.tv_wxtz_thj_num)
    TextView tv_wxtz_thj_num;
    @BindView(R.id.tv_wxtz_thj)
    TextView tv_wxtz_thj;
    /**
     * Holds only the first entry of the spinner_manage_type array (see initData), so the picker
     * offers a single choice.
     */
    private List<String> manageTypeList;
    /**
     * Starts at 0, so onResume loads stock statistics until the picker sets another index.
     */
    private int manageTypeIndex;
    private ManageFilterPopwidow manageFilterPopwidow;
    /**
     * The same instance is given to the popup's constructor and later sent as an Intent extra.
     * This means its class must be Serializable or Parcelable for putExtra to accept it.
     */
    private SelectStockPrimterReq selectStockPrimterReq;
    /**
     * Cached root view that is reused when the fragment's view is created again, so bindings and
     * adapters are set up only once.
     */
    private View view;
    /**
     * Every successful indexSend call appends to this list, and nothing clears it.
     */
    private List<SendListBean.DataDTO.Data2DTO> sendList=new ArrayList<>();


    public ManageFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment ManageFragment.
     */
    public static ManageFragment newInstance() {
        // Attaches an empty Bundle, so getArguments() is non-null even though no arguments are
        // read.
        ManageFragment fragment = new ManageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only the first call inflates, binds and initialises. Later calls return the cached view
        // with its current state.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_manage, container, false);
            ButterKnife.bind(this, view);
            initData();
            setListener();
        }
        // A View that still has a parent cannot be added to a new container without an
        // IllegalStateException, so the cached view is detached first.
        ViewGroup parent = (ViewGroup) view.getParent();
        if(parent!=null){
            parent.removeView(view);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the counters for the current mode on each resume. Stock mode sends two
        // requests (four stock counters plus the send count), while notice mode sends one.
        if (manageTypeIndex == 0) {
            indexStockStatistics();
            indexSend();
        } else {
            indexNoticeStatistics();
        }
    }

    private void initData() {
        // A disabled layout does not dispatch clicks, so the mode picker bound to rl_manage_type
        // cannot open while this stays false.
        rl_manage_type.setEnabled(false);
        manageTypeList = new ArrayList<>();
        String[] manageTypes = mContext.getResources().getStringArray(R.array.spinner_manage_type);
        manageTypeList.add(manageTypes[0]);
        selectStockPrimterReq = new SelectStockPrimterReq();
        // The paging values are strings; the token is read once here and is not refreshed on later
        // resumes.
        selectStockPrimterReq.getTitle().setPageNumber("1");
        selectStockPrimterReq.getTitle().setPageSize("10");
        selectStockPrimterReq.getTitle().setToken(AuthPreferences.getToken());
        //通知状态
        mNoticeTabTitles[0] = "已通知";
        mNoticeTabTitles[1] = "未通知";
        mNoticeTabTitles[2] = "通知失败";

        // Notice pages pass their code as the first argument, and stock pages pass theirs as the
        // second. For example, tab 0 "已通知" uses "2" and tab 1 "未通知" uses "1".
        mNoticeFragments[0] = ManageChildrenFragment.newInstance("2", "");
        mNoticeFragments[1] = ManageChildrenFragment.newInstance("1", "");
        mNoticeFragments[2] = ManageChildrenFragment.newInstance("3", "");
        //库存状态
        mStockTabTitles[0] = "待出库";
        mStockTabTitles[1] = "已出库";
        mStockTabTitles[2] = "发单件";
        mStockTabTitles[3] = "退回件";

        mStockFragments[0] = ManageChildrenFragment.newInstance("", "5");
        mStockFragments[1] = ManageChildrenFragment.newInstance("", "2");
        // The third stock tab alone uses ManageChildren2Fragment, with code "4".
        mStockFragments[2] = ManageChildren2Fragment.newInstance("", "4");
        mStockFragments[3] = ManageChildrenFragment.newInstance("", "3");


        // The child fragment manager keeps the page fragments nested under this fragment's
        // lifecycle.
        FragmentViewpagerAdapter mNoticeAdapter = new FragmentViewpagerAdapter(getChildFragmentManager(), mNoticeFragments);
        vp_notice.setAdapter(mNoticeAdapter);
        tl_notice.setupWithViewPager(vp_notice);
        // setupWithViewPager builds one tab per adapter page, and this loop then overwrites each
        // tab's text by index.
        for (int i = 0; i < mNoticeTabTitles.length; i++) {
            tl_notice.getTabAt(i).setText(mNoticeTabTitles[i]);
        }


        FragmentViewpagerAdapter mStockAdapter = new FragmentViewpagerAdapter(getChildFragmentManager(), mStockFragments);
        vp_stock.setAdapter(mStockAdapter);
        tl_stock.setupWithViewPager(vp_stock);
        for (int i = 0; i < mStockTabTitles.length; i++) {
            tl_stock.getTabAt(i).setText(mStockTabTitles[i]);
        }
        // Created last because setListener registers on it and onViewClick shows it.
        manageFilterPopwidow = new ManageFilterPopwidow(mContext, selectStockPrimterReq);
    }

    private void setListener() {
        // Copies only the five filter fields; the page number, size and token set in initData stay
        // as they are.
        manageFilterPopwidow.setOnConfirmclickListener(v -> {
            selectStockPrimterReq.getData().setEnter_time(manageFilterPopwidow.getSelectStockPrimterReq().getData().getEnter_time());
            selectStockPrimterReq.getData().setLogistics_id(manageFilterPopwidow.getSelectStockPrimterReq().getData().getLogistics_id());
            selectStockPrimterReq.getData().setState(manageFilterPopwidow.getSelectStockPrimterReq().getData().getState());
            selectStockPrimterReq.getData().setNotification_state(manageFilterPopwidow.getSelectStockPrimterReq().getData().getNotification_state());
            selectStockPrimterReq.getData().setNotification_type(manageFilterPopwidow.getSelectStockPrimterReq().getData().getNotification_type());
            //携带参数跳转到筛选列表
            Intent intent = new Intent(mContext, FilterActivity.class);
            intent.putExtra("selectStockPrimterReq", selectStockPrimterReq);
            startActivity(intent);
            manageFilterPopwidow.dismiss();
        });
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The interface has no methods, so this only checks that the host Activity declares it and
        // fails attachment otherwise.
        if (!(context instanceof OnFragmentInteractionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @OnClick({R.id.rl_manage_type, R.id.iv_search, R.id.iv_filter, R.id.ll_ytz_zkc, R.id.ll_wtz_jrrk, R.id.ll_tzsb_jrck, R.id.ll_dxtz_zlj, R.id.ll_wxtz_thj})
    public void onViewClick(View view) {
        switch (view.getId()) {
            //进行管理类型切换
            case R.id.rl_manage_type:
                // The chosen index sets the mode, the title text, which tab and pager pair is
                // visible, and which statistics request runs. Switching to stock here refreshes
                // the four stock counters but not the send count, which only onResume requests.
                PickerViewUtil.alertOneWheel(mContext, manageTypeList, manageTypeIndex, "请选择",
                        (pickerView, i1) -> {
                            manageTypeIndex = i1;
                            if (manageTypeIndex == 0) {
                                tv_manage_type.setText("库存管理");
                                indexStockStatistics();
                                tl_notice.setVisibility(View.GONE);
                                tl_stock.setVisibility(View.VISIBLE);
                                vp_notice.setVisibility(View.GONE);
                                vp_stock.setVisibility(View.VISIBLE);
                            } else {
                                tv_manage_type.setText("通知管理");
                                indexNoticeStatistics();
                                tl_notice.setVisibility(View.VISIBLE);
                                tl_stock.setVisibility(View.GONE);
                                vp_notice.setVisibility(View.VISIBLE);
                                vp_stock.setVisibility(View.GONE);

                            }
                        });
                break;
            //搜索
            case R.id.iv_search:
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
            //筛选
            case R.id.iv_filter:
                manageFilterPopwidow.show(view);
                break;
            //已通知 总库存
            case R.id.ll_ytz_zkc:
                // Each counter row reacts only in stock mode; in notice mode the click falls
                // through to break. A repeated click within NoDoubleClickUtils' window returns
                // early.
                if (manageTypeIndex == 0) {
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    Intent intent = new Intent(mContext, KuCunListActivity.class);
                    // The rows pass leixing 5, 1, 2 and 3 to KuCunListActivity; the ll_dxtz_zlj
                    // row instead opens SendListActivity with no extra.
                    intent.putExtra("leixing", 5);
                    startActivity(intent);
                }
                break;
            //未通知 今日入库
            case R.id.ll_wtz_jrrk:
                if (manageTypeIndex == 0) {
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    Intent intent = new Intent(mContext, KuCunListActivity.class);
                    intent.putExtra("leixing", 1);
                    startActivity(intent);
                }
                break;
            //通知失败 今日出库
            case R.id.ll_tzsb_jrck:
                if (manageTypeIndex == 0) {
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    Intent intent = new Intent(mContext, KuCunListActivity.class);
                    intent.putExtra("leixing", 2);
                    startActivity(intent);
                }
                break;
            //短信通知 总揽件
            case R.id.ll_dxtz_zlj:
                if (manageTypeIndex == 0) {
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    Intent intent = new Intent(mContext, SendListActivity.class);
                    startActivity(intent);
                }
                break;
            //微信通知 退回件
            case R.id.ll_wxtz_thj:
                if (manageTypeIndex == 0) {
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    Intent intent = new Intent(mContext, KuCunListActivity.class);
                    intent.putExtra("leixing", 3);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 通知管理 查询数量接口
     */
    private void indexNoticeStatistics() {
        // Sends the token, then reads ytz, wtz, tzsb, dx and wx from the "data" object as strings.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData("app/t_index/notictStatistices", params, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject data = new JSONObject(jsonObject.optString("data"));
                    // Labels are set before any number is read. If a key is missing, getString
                    // throws, so the labels and the earlier counters change while the later ones
                    // keep their old text.
                    tv_ytz_zkc.setText("已通知");
                    tv_wtz_jrrk.setText("未通知");
                    tv_tzsb_jrck.setText("通知失败");
                    tv_dxtz_zlj.setText("短信通知");
                    tv_wxtz_thj.setText("微信通知");
                    tv_ytz_zkc_num.setText(data.getString("ytz"));
                    tv_wtz_jrrk_num.setText(data.getString("wtz"));
                    tv_tzsb_jrck_num.setText(data.getString("tzsb"));
                    tv_dxtz_zlj_num.setText(data.getString("dx"));
                    tv_wxtz_thj_num.setText(data.getString("wx"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int errorCode, String msg) {

                ViewUtil.showCenterToast(mContext, msg);
            }
        });
    }

    /**
     * 库存管理 查询数量接口
     */
    private void indexStockStatistics() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData("app/t_index/selectStatistics", params, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Numbers are read with getInt and converted with + "". Passing an int to
                    // setText would be taken as a string resource id. The dxtz row is left for
                    // indexSend to fill.
                    JSONObject data = new JSONObject(jsonObject.getString("data"));
                    tv_ytz_zkc.setText("总库存");
                    tv_ytz_zkc_num.setText(data.getInt("all_enter") + "");
                    tv_wtz_jrrk.setText("今日入库");
                    tv_wtz_jrrk_num.setText(data.getInt("to_day_all_enter") + "");
                    tv_tzsb_jrck.setText("今日出库");
                    tv_tzsb_jrck_num.setText(data.getInt("to_day_out") + "");
                    tv_wxtz_thj.setText("退回件");
                    tv_wxtz_thj_num.setText(data.getInt("return_out") + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ViewUtil.showCenterToast(mContext, msg);

            }
        });
    }

    private void indexSend() {
         LinkedHashMap<String, String> params = new LinkedHashMap<>();
         // Authenticates with the shop id and name instead of the token, against
         // AppConfigs.PRINT_URL rather than the default base.
         params.put("site_id", AuthPreferences.getShopId());
         params.put("site_name", AuthPreferences.getShopName());
         HttpUtil.getInstance().getRequestData(AppConfigs.PRINT_URL + "sendOrder/send2/app/send_record_list" , params, new NetCallBack() {
             @Override
             public void onSuccess(String response) {
                 LogUtils.e("请求结果"+response);
                 // Parsing sits outside the try. Inside it, any null along getData() is caught,
                 // which leaves the "发单件" counter unchanged.
                 SendListBean sendListBean = GsonUtils.fromJson(response, SendListBean.class);
                 try {
                     sendList.addAll(sendListBean.getData().getData());
                     tv_dxtz_zlj.setText("发单件");
                     tv_dxtz_zlj_num.setText(sendListBean.getData().getTotal()+"");
                 }catch (Exception e){
                     e.printStackTrace();
                 }
             }
             @Override
             public void onFailure(int errorCode, String msg) {
                 ViewUtil.showCenterToast(mContext, msg);
             }
         });
     }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
    }
}
