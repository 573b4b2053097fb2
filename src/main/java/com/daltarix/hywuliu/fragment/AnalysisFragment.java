/*
 * Shows delivery statistics for a chosen month or day in two modes: parcel statistics (inbound,
 * outbound, returned and sent-order counts, per-carrier list and pie chart) and notification
 * statistics (notified, WeChat and SMS counts, per-carrier list and pie chart). Click handlers and
 * pickers change the shared fields month, day, state, notice_type, zhuangtai and
 * analysisTypeIndex, then call request methods that read those fields. indexStockStatistics or
 * indexNoticeStatistics fill the counters, logisStatistics, noticeStatistics or indexSend fill the
 * adapter and pie chart, and setPieChart redraws the chart from whatever list arrived. Requests
 * run asynchronously, so when several are fired together the last response to arrive decides what
 * the list and chart show.
 */
package com.daltarix.hywuliu.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.gson.reflect.TypeToken;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.adapter.LogisAnalysisListAdapter;
import com.daltarix.hywuliu.app.AppConfigs;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.baiduaiutil.GsonUtils;
import com.daltarix.hywuliu.beans.response.LogisticsAnaysisBean;
import com.daltarix.hywuliu.beans.response.SendListBean;
import com.daltarix.hywuliu.retrofit.HttpUtil;
import com.daltarix.hywuliu.retrofit.NetCallBack;
import com.daltarix.hywuliu.utils.DataUtils;
import com.daltarix.hywuliu.utils.LogUtils;
import com.daltarix.hywuliu.utils.MyDateUtil;
import com.daltarix.hywuliu.utils.ViewUtil;
import com.daltarix.hywuliu.views.pickerview.PickerViewUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public class AnalysisFragment extends Fragment {
    /**
     * Set from getActivity() in onCreate and used for resources, pickers, toasts and the adapter,
     * so initData depends on onCreate having run first.
     */
    private Context mContext;
    /**
     * Kept across onCreateView calls so the ButterKnife bindings, adapter and picker lists are
     * created only once per fragment instance.
     */
    private View view;
    @BindView(R.id.piechart)
    PieChart piechart;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;//物流列表
    /**
     * Shared by noticeStatistics, logisStatistics and indexSend; each response replaces the whole
     * list, together with the empty-state view ll_list_no_data.
     */
    private LogisAnalysisListAdapter logisAnalysisListAdapter;
    /**
     * These four label and number pairs serve both modes; each success callback rewrites the label
     * texts before it sets the numbers.
     */
    @BindView(R.id.tv_rkl_ytz)
    TextView tv_rkl_ytz;//入库量     已通知
    @BindView(R.id.tv_ckl_wxtz)
    TextView tv_ckl_wxtz;//出库量     微信通知
    @BindView(R.id.tv_thj_dxtz)
    TextView tv_thj_dxtz;//退货件     短信通知
    @BindView(R.id.tv_fdsm)
    TextView tv_fdsm;//发单数量
    @BindView(R.id.tv_rkl_ytz_num)
    TextView tv_rkl_ytz_num;//入库量     已通知数量
    @BindView(R.id.tv_ckl_wxtz_num)
    TextView tv_ckl_wxtz_num;//出库量     微信通知数量
    @BindView(R.id.tv_thj_dxtz_num)
    TextView tv_thj_dxtz_num;//退货件     短信通知数量
    @BindView(R.id.tv_fdsm_num)
    TextView tv_fdsm_num;//发单数量
    @BindView(R.id.text_pinpaixuanze)
    TextView text_pinpaixuanze;//网点选择
    @BindView(R.id.tv_stock_list_rkl_index)
    TextView tv_stock_list_rkl_index;//入库量
    @BindView(R.id.tv_stock_list_ckl_index)
    TextView tv_stock_list_ckl_index;//出库量
    @BindView(R.id.tv_stock_list_thj_index)
    TextView tv_stock_list_thj_index;//退货件
    @BindView(R.id.tv_stock_list_fd_index)
    TextView tv_stock_list_fd_index;//发单

    @BindView(R.id.ll_list_no_data)
    LinearLayout ll_list_no_data;//列表是否有数据

    @BindView(R.id.tv_notice_list_wx_index)
    TextView tv_notice_list_wx_index;//微信通知
    @BindView(R.id.tv_notice_list_dx_index)
    TextView tv_notice_list_dx_index;//短信通知
    @BindView(R.id.tv_analysis_type)
    TextView tv_analysis_type;//类型
    @BindView(R.id.tv_mouth)
    TextView tv_mouth;//月
    @BindView(R.id.tv_day)
    TextView tv_day;//日
    @BindView(R.id.rl_analysis_type)
    RelativeLayout rl_analysis_type;
    @BindView(R.id.LiLa_pinpai)
    LinearLayout LiLa_pinpai;
    @BindView(R.id.ll_stock_list_index)
    LinearLayout ll_stock_list_index;
    @BindView(R.id.ll_notice_list_index)
    LinearLayout ll_notice_list_index;

    /**
     * Holds only the first two entries of R.array.spinner_analysis_type; position 0 selects parcel
     * statistics and position 1 selects notification statistics.
     */
    private List<String> analysisTypeList;
    private List<String> monthStrList;
    /**
     * Position 0 maps to the local site (zhuangtai 2) and position 1 to all sites (zhuangtai 1) in
     * the LiLa_pinpai picker.
     */
    private List<String>pinpaixuanzeList;
    /**
     * 0 means parcel mode and any other value means notice mode; onResume and both date pickers
     * use it to decide which requests to fire.
     */
    private int analysisTypeIndex;
    //默认入库量
    private String state="1";
    /**
     * "2" is the WeChat tab and "1" the SMS tab; noticeStatistics sends it unchanged as the
     * notice_type parameter.
     */
    private String notice_type="2";
    /**
     * 1 routes the parcel requests to the all-sites endpoints and 2 to the local-site endpoints;
     * any other value makes indexStockStatistics and logisStatistics send nothing.
     */
    private int zhuangtai=2;
    /**
     * month runs from 1 to 12; day is a day of the month, or 0 when a whole month is selected, and
     * every request builds its date parameter from both.
     */
    private int month, day;


    /**
     * Attaches an empty argument bundle; the fragment reads no arguments and takes all of its
     * state from the fields above.
     */
    public static AnalysisFragment newInstance() {
        AnalysisFragment fragment = new AnalysisFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, binding and initData run only the first time; later calls reuse the cached
        // view.
        if (null == view) {
            view = inflater.inflate(R.layout.fragment_analysis, container, false);
            ButterKnife.bind(this, view);
            initData();
            // Runs the inbound-tab case of onViewClick, which marks that tab selected, sets state
            // to "1" and requests the list.
            tv_stock_list_rkl_index.performClick();


        }
        // The cached view may still belong to the previous container, and adding a view that
        // already has a parent throws IllegalStateException, so it is detached first.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the counters and list for the current mode each time the fragment becomes
        // visible, so the numbers refresh after returning from other screens.
        if (analysisTypeIndex==0){
            indexStockStatistics();
            logisStatistics();
        }else {
            indexNoticeStatistics();
            noticeStatistics();
        }
        // Runs in both modes; it always updates tv_fdsm_num, and it fills the list only while
        // state is "4".
        indexSend();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the empty OnFragmentInteractionListener interface;
        // otherwise attaching fails at once with a RuntimeException.
        if (!(context instanceof OnFragmentInteractionListener)) {
            throw new RuntimeException(context.toString()
                    + "must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    private void initData() {
        // While disabled, the view no longer delivers tap clicks, so the type picker bound to it
        // cannot be opened by touch.
        rl_analysis_type.setEnabled(false);//让点击无法生效
        analysisTypeList = new ArrayList<>();
        pinpaixuanzeList=new ArrayList<>();
        // Only indexes 0 and 1 of each array are read; an array with fewer than two entries would
        // throw ArrayIndexOutOfBoundsException here.
        String[] typeTypeStrArray = mContext.getResources().getStringArray(R.array.spinner_analysis_type);
        String[] typeTypeStrArray2=mContext.getResources().getStringArray(R.array.spinner_pinpai_type);
        analysisTypeList.add(typeTypeStrArray[0]);
        analysisTypeList.add(typeTypeStrArray[1]);

        pinpaixuanzeList.add(typeTypeStrArray2[0]);
        pinpaixuanzeList.add(typeTypeStrArray2[1]);
        // Calendar.MONTH counts from 0, hence the +1 that gives 1 to 12.
        Calendar c = Calendar.getInstance();
        month = c.get(Calendar.MONTH)+1;  //取得月数
        day = c.get(Calendar.DATE);
            monthStrList = new ArrayList<>();
            // Builds the current month and the two before it, wrapping across the year: month 5
            // gives "3","4","5", month 2 gives "12","1","2", and month 1 gives "11","12","1".
            monthStrList.add((month<=2? 10+month: (month- 2))+"");
            monthStrList.add( (month<=1? 11+month: (month- 1))+"");
            monthStrList.add( month+"");
            // Bubble sort by numeric value, so wrapped lists come out in ascending number order:
            // "12","1","2" becomes "1","2","12", and "11","12","1" becomes "1","11","12".
            for (int i = 0; i < monthStrList.size() - 1; i++) {
                for (int k = 0; k < monthStrList.size() - 1 - i; k++) {
                    if (Integer.parseInt(monthStrList.get(k)) > Integer.parseInt(monthStrList.get(k + 1))) {
                        String tem = monthStrList.get(k);
                        monthStrList.set(k, monthStrList.get(k + 1));
                        monthStrList.set(k + 1, tem);
                    }
                }
            }

        // Created once here because onCreateView skips initData on later calls; every response
        // method writes into this single adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        logisAnalysisListAdapter = new LogisAnalysisListAdapter(mContext);
        recyclerView.setAdapter(logisAnalysisListAdapter);
    }

    @OnClick({R.id.rl_analysis_type, R.id.tv_mouth, R.id.tv_day, R.id.tv_stock_list_rkl_index, R.id.tv_stock_list_ckl_index, R.id.tv_stock_list_thj_index, R.id.tv_stock_list_fd_index, R.id.tv_notice_list_wx_index, R.id.tv_notice_list_dx_index,R.id.LiLa_pinpai})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.LiLa_pinpai://选择
                // Opens with the current scope preselected, "all sites" when zhuangtai is 1 and
                // "local site" otherwise, and reloads only the mode named by tv_analysis_type.
                PickerViewUtil.alertOneWheel(mContext,pinpaixuanzeList,zhuangtai==1 ? 1 : 0, "请选择", (v, option1) -> {
                    if (option1==0){
                        text_pinpaixuanze.setText("本网点");
                        zhuangtai=2;
                    // The mode is read from the label text set by the type picker; if the label
                    // holds neither string, only the site label and zhuangtai change.
                    if (tv_analysis_type.getText().toString().equals("快件统计")){//如果是快件统计
                        // Resets the tab to inbound before reloading; without this, a selected
                        // sent-order tab (state "4") would make logisStatistics return early while
                        // the counters changed scope.
                        selectNodeInit();
                        logisStatistics();
                        indexStockStatistics();
                        indexSend();
                    }else if (tv_analysis_type.getText().toString().equals("通知统计")){//如果是通知
                        indexNoticeStatistics();
                        noticeStatistics();
                    }
                    }else{
                        text_pinpaixuanze.setText("所有网点");
                        zhuangtai=1;
                        if (tv_analysis_type.getText().toString().equals("快件统计")){//如果是快件统计
                            selectNodeInit();
                            logisStatistics();
                            indexSend();
                            indexStockStatistics();
                        }else if (tv_analysis_type.getText().toString().equals("通知统计")){//如果是通知
                            indexNoticeStatistics();
                            noticeStatistics();
                        }
                    }
                });
                break;
            case R.id.rl_analysis_type://选择统计类型
                // Opens with the current mode preselected; option 0 switches to parcel mode and
                // any other option to notice mode, and each path swaps the visible tab bar.
                PickerViewUtil.alertOneWheel(mContext,analysisTypeList,analysisTypeIndex, "请选择", (v, option1) -> {
                    analysisTypeIndex=option1;

                    if (option1==0){//如果是快件
                        // Re-derives zhuangtai from the site label so that scope and label agree
                        // before the requests are sent.
                        if (text_pinpaixuanze.getText().toString().equals("所有网点")){
                            zhuangtai=1;
                        }else if (text_pinpaixuanze.getText().toString().equals("本网点")){
                            zhuangtai=2;
                        }
                        tv_analysis_type.setText("快件统计");
                        // The site selector is shown only in parcel mode; notice requests send no
                        // scope parameter.
                        LiLa_pinpai.setVisibility(View.VISIBLE);//网点选择
                        indexStockStatistics();
                        logisStatistics();
                        indexSend();
                        ll_stock_list_index.setVisibility(View.VISIBLE);
                        ll_notice_list_index.setVisibility(View.GONE);
                        // Resets the tab bar to inbound, which also sets state to "1" and requests
                        // the inbound list a second time.
                        tv_stock_list_rkl_index.performClick();

                    }else {//如果是通知
                        if (text_pinpaixuanze.getText().toString().equals("所有网点")){
                            zhuangtai=1;
                        }else if (text_pinpaixuanze.getText().toString().equals("本网点")){
                            zhuangtai=2;
                        }
                        tv_analysis_type.setText("通知统计");
                        LiLa_pinpai.setVisibility(View.GONE);//网点选择
                        indexNoticeStatistics();
                        noticeStatistics();
                        ll_notice_list_index.setVisibility(View.VISIBLE);
                        ll_stock_list_index.setVisibility(View.GONE);
                        // Selects the WeChat tab, which sets notice_type to "2" and requests the
                        // list again.
                        tv_notice_list_wx_index.performClick();
                    }
                });
                break;
            case R.id.tv_day://日
                // Maps each of the three month strings to that month's day list for the two-column
                // picker; the first column uses the sorted order of monthStrList.
                HashMap<String, List<String>> map = new HashMap<>();
                for (String s : monthStrList) {
                    map.put(s, MyDateUtil.getMonthOfDayList(Integer.parseInt(s)));
                }
                // Preselects the current month and day; for example month 5, day 7 with list
                // ["3","4","5"] opens at column indexes 2 and 6.
                PickerViewUtil.alertTwoWheel(mContext, map, monthStrList.indexOf(month + ""), day - 1, "选择日", (v, option1, option2) -> {
                    tv_day.setText((option2 + 1) + "");
                    tv_mouth.setText("月");
                    // The picker returns indexes, so the month comes from the sorted list and the
                    // day is option2 + 1: indexes (0, 9) on ["3","4","5"] give March 10.
                    month = Integer.parseInt(monthStrList.get(option1));
                    day = option2 + 1;
                    if (analysisTypeIndex==0){
                        indexStockStatistics();
                        logisStatistics();
                        indexSend();
                    } else{
                        indexNoticeStatistics();
                        noticeStatistics();
                    }
                });
                break;
            case R.id.tv_mouth://月
                // Selecting a month switches to whole-month statistics; the day label reverts to
                // its placeholder text.
                PickerViewUtil.alertOneWheel(mContext, monthStrList, monthStrList.indexOf(month + ""), "选择月", (v, option1) -> {
                    tv_day.setText("日");
                    month = Integer.parseInt(monthStrList.get(option1));
                    tv_mouth.setText(month + "");
                    // Day 0 tells every request builder to send only the two-digit month, for
                    // example "03".
                    day = 0;
                    if (analysisTypeIndex==0){
                        indexStockStatistics();
                        logisStatistics();
                        indexSend();
                    } else{
                        indexNoticeStatistics();
                        noticeStatistics();
                    }
                });
                break;
            case R.id.tv_stock_list_rkl_index://选择入库量
                // Exactly one of the four parcel tabs is selected at a time; state carries the
                // choice ("1" inbound, "2" outbound, "3" returned, "4" sent) into logisStatistics.
                tv_stock_list_rkl_index.setSelected(true);
                tv_stock_list_ckl_index.setSelected(false);
                tv_stock_list_thj_index.setSelected(false);
                tv_stock_list_fd_index.setSelected(false);
                state="1";
                logisStatistics();
                break;
            case R.id.tv_stock_list_ckl_index://选择出库量
                tv_stock_list_rkl_index.setSelected(false);
                tv_stock_list_ckl_index.setSelected(true);
                tv_stock_list_thj_index.setSelected(false);
                tv_stock_list_fd_index.setSelected(false);
                state="2";
                logisStatistics();
                break;
            case R.id.tv_stock_list_thj_index://选择退回件
                tv_stock_list_rkl_index.setSelected(false);
                tv_stock_list_ckl_index.setSelected(false);
                tv_stock_list_thj_index.setSelected(true);
                tv_stock_list_fd_index.setSelected(false);
                state="3";
                logisStatistics();
                break;
            // The sent-order tab loads through indexSend; while state is "4" only indexSend fills
            // the list.
            case R.id.tv_stock_list_fd_index://选择发单
                tv_stock_list_rkl_index.setSelected(false);
                tv_stock_list_ckl_index.setSelected(false);
                tv_stock_list_thj_index.setSelected(false);
                tv_stock_list_fd_index.setSelected(true);
                state="4";
                indexSend();
                break;
            case R.id.tv_notice_list_wx_index://微信通知
                tv_notice_list_wx_index.setSelected(true);
                tv_notice_list_dx_index.setSelected(false);
                // The label says WeChat, but the value sent is "2"; the SMS tab below sends "1".
                notice_type="2";
                noticeStatistics();
                break;
            case R.id.tv_notice_list_dx_index://短信通知
                tv_notice_list_wx_index.setSelected(false);
                tv_notice_list_dx_index.setSelected(true);
                notice_type="1";
                noticeStatistics();
                break;

        }

    }
    /**
     * Only resets the tab UI and state to inbound; callers must issue the requests themselves
     * afterwards.
     */
    private void selectNodeInit(){
                    //初始化展示的数据
                    state="1";
        tv_stock_list_rkl_index.setSelected(true);
        tv_stock_list_ckl_index.setSelected(false);
        tv_stock_list_thj_index.setSelected(false);
        tv_stock_list_fd_index.setSelected(false);
    }


    /**
     * Empty marker interface; onAttach only checks that the host activity implements it.
     */
    public interface OnFragmentInteractionListener {
    }

    //查询通知统计
    private void indexNoticeStatistics() {
        Log.d("统计通知","顶部");
        // LinkedHashMap keeps the parameters in insertion order: token first, then thisDay.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("token", AuthPreferences.getToken());
        // thisDay is the zero-padded month, optionally followed by the zero-padded day: month 3,
        // day 0 gives "03", month 3, day 7 gives "0307", and month 11, day 15 gives "1115".
        String s = month < 10 ? ("0") + month : ("") + month;
        if (day == 0) {
            map.put("thisDay", s);
        } else {
            String day1 = day < 10 ? (s + "0" + day) : (s + "" + day);
            map.put("thisDay", day1);
        }

        HttpUtil.getInstance().getRequestData("app/t_index/t_notictStatistices", map, new NetCallBack() {

            @Override

            public void onSuccess(String jsonData) {
                try {
                    // Labels are switched to the notice captions before parsing, so they change
                    // even if the body cannot be parsed; tv_fdsm is left as it was.
                    tv_rkl_ytz.setText("已通知");
                    tv_ckl_wxtz.setText("微信通知");
                    tv_thj_dxtz.setText("短信通知");
                    JSONObject jsonObject = new JSONObject(jsonData);
                    // data arrives as a string and is parsed again; getString throws when ytz, wx
                    // or dx is missing, and the catch then leaves the remaining number views
                    // unchanged.
                    JSONObject data = new JSONObject(jsonObject.optString("data"));
                    tv_rkl_ytz_num.setText(data.getString("ytz"));
                    tv_ckl_wxtz_num.setText(data.getString("wx"));
                    tv_thj_dxtz_num.setText(data.getString("dx"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int failureCode, String msg) {
                ViewUtil.showCenterToast(mContext, msg);
            }
        });
    }

    //查询快件
    private void indexStockStatistics() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("token", AuthPreferences.getToken());
        String s = month < 10 ? ("0") + month : ("") + month;
        if (day == 0) {
            map.put("thisDay", s);
        } else {
            String day1 = day < 10 ? (s + "0" + day) : (s + "" + day);
            map.put("thisDay", day1);
        }
        //如果是1 就是浏览所有网点
        if (zhuangtai==1){
        Log.d("统计快件全部","顶部");
        HttpUtil.getInstance().getRequestData("app/t_stock/selectStatisticsTimeAndNode", map, new NetCallBack() {
            @Override
            public void onSuccess(String jsonData) {
                try {
                    tv_rkl_ytz.setText("入库量");
                    tv_ckl_wxtz.setText("出库量");
                    tv_thj_dxtz.setText("退回件");
                    tv_fdsm.setText("发单量");
                    JSONObject jsonObject = new JSONObject(jsonData);
                    // This local state is the response status and hides the state tab field; the
                    // numbers are written only when it is 0.
                    int state = jsonObject.getInt("state");
                    if (state==0){
                        JSONObject data = new JSONObject(jsonObject.getString("data"));
                        tv_rkl_ytz_num.setText(data.getInt("enter") + "");
                        tv_ckl_wxtz_num.setText(data.getInt("out_a") + "");
                        tv_thj_dxtz_num.setText(data.getInt("return_a") + "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int failureCode, String msg) {
                ViewUtil.showCenterToast(mContext, msg);
            }
        });
    }else if (zhuangtai==2){//这里是本网点
            Log.d("统计快件本网点","顶部");
            HttpUtil.getInstance().getRequestData("app/t_stock/selectStatisticsTime", map, new NetCallBack() {

                @Override
                public void onSuccess(String jsonData) {
                    try {
                        tv_rkl_ytz.setText("入库量");
                        tv_ckl_wxtz.setText("出库量");
                        tv_thj_dxtz.setText("退回件");
                        tv_fdsm.setText("发单量");

                        JSONObject jsonObject = new JSONObject(jsonData);
                        // As in the all-sites branch, a non-zero status leaves the numbers from
                        // the previous query on screen.
                        int state = jsonObject.getInt("state");
                        if (state==0){
                            JSONObject data = new JSONObject(jsonObject.getString("data"));
                            tv_rkl_ytz_num.setText(data.getInt("enter") + "");
                            tv_ckl_wxtz_num.setText(data.getInt("out_a") + "");
                            tv_thj_dxtz_num.setText(data.getInt("return_a") + "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int failureCode, String msg) {
                    ViewUtil.showCenterToast(mContext, msg);
                }
            });
        }


    }


    //查询各物流的通知数量
    private void noticeStatistics() {
        Log.d("统计通知","列表");
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("token", AuthPreferences.getToken());
        // notice_type picks WeChat or SMS counts, and the date goes in enter_time, which uses the
        // same format as thisDay.
        map.put("notice_type", notice_type);
        String s = month < 10 ? ("0") + month : ("") + month;
        if (day == 0) {
            map.put("enter_time", s);
        } else {
            String day1 = day < 10 ? (s + "0" + day) : (s + "" + day);
            map.put("enter_time", day1);
        }
        HttpUtil.getInstance().getRequestData("app/t_statistics/noticeStatistics", map, new NetCallBack() {
            @Override
            public void onSuccess(String jsonData) {
                try {
                    JSONObject jsonObject=new JSONObject(jsonData);
                    // Here data is a JSON array of per-carrier counts; an empty array empties the
                    // list, which shows ll_list_no_data, and clears the chart slices.
                    List<LogisticsAnaysisBean> logisAnalysisBeanList = DataUtils.getGson().fromJson(jsonObject.optString("data"), new TypeToken<List<LogisticsAnaysisBean>>() {
                    }.getType());
                    logisAnalysisListAdapter.setList(logisAnalysisBeanList, ll_list_no_data);
                    setPieChart(logisAnalysisBeanList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int failureCode, String msg) {
                ViewUtil.showCenterToast(mContext, msg);
            }
        });


    }

    //查询快件物流名称的数量
    private void logisStatistics() {
        Log.d("列表数据啊","哈哈哈哈哈 ");
        // The sent-order tab is filled only by indexSend, so this request is skipped when state is
        // "4".
        if (state.equals("4")) return;
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        String s = month < 10 ? ("0") + month : ("") + month;
        if (day == 0) {
            map.put("enter_time", s);
        } else {
            String day1 = day < 10 ? (s + "0" + day) : (s + "" + day);
            map.put("enter_time", day1);
        }
        map.put("token", AuthPreferences.getToken());
        //状态
        map.put("state",state);

        // The all-sites query uses GET and the local-site query uses POST, with the same parameter
        // map.
        if (zhuangtai==1){
            Log.d("统计快件全部","列表");
            HttpUtil.getInstance().getRequestData("app/t_statistics/logisStatisticsAndNode", map, new NetCallBack() {
                @Override
                public void onSuccess(String jsonData) {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonData);

                        // data is read before the status, so a response without a data object
                        // throws here and neither status branch runs.
                        JSONObject data = jsonObject.getJSONObject("data");
                        int states = jsonObject.optInt("state");
                        if (states==0){
                            List<LogisticsAnaysisBean> logisAnalysisBeanList = DataUtils.getGson().fromJson(data.optString("list"), new TypeToken<List<LogisticsAnaysisBean>>() {
                            }.getType());
                            logisAnalysisListAdapter.setList(logisAnalysisBeanList, ll_list_no_data);
                            setPieChart(logisAnalysisBeanList);
                        }else if (states==1){
                            String msg = jsonObject.optString("msg");
                            ViewUtil.showCenterToast(mContext,msg);
                            logisAnalysisListAdapter.setList(new ArrayList<>(), ll_list_no_data);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int failureCode, String msg) {
                    ViewUtil.showCenterToast(mContext, msg);
                }
            });
        }else if (zhuangtai==2){//本网点
            Log.d("统计快件本网点","列表");
            HttpUtil.getInstance().postRequestData("app/t_statistics/logisStatistics", map, new NetCallBack() {
                @Override
                public void onSuccess(String jsonData) {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonData);
                        JSONObject data = jsonObject.getJSONObject("data");
                        int states = jsonObject.optInt("state");
                        if (states==0){
                            List<LogisticsAnaysisBean> logisAnalysisBeanList = DataUtils.getGson().fromJson(data.optString("list"), new TypeToken<List<LogisticsAnaysisBean>>() {
                            }.getType());
                            logisAnalysisListAdapter.setList(logisAnalysisBeanList, ll_list_no_data);
                            setPieChart(logisAnalysisBeanList);
                        }else if (states==1){
                            String msg = jsonObject.optString("msg");
                            ViewUtil.showCenterToast(mContext,msg);
                            logisAnalysisListAdapter.setList(new ArrayList<>(), ll_list_no_data);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int failureCode, String msg) {
                    ViewUtil.showCenterToast(mContext, msg);
                }
            });
        }
    }

    /**
     * Turns each row into one pie slice, then reapplies the chart and legend settings before
     * replacing the chart data.
     */
    private void setPieChart(List<LogisticsAnaysisBean> logisAnalysisBeanList) {
        List<PieEntry> entries = new ArrayList<>();
        for (LogisticsAnaysisBean logisticsAnalysisBean : logisAnalysisBeanList) {
            // The slice value is num parsed as an int, and the label is name + num + "票", for
            // example name "A" with num "12" gives "A12票"; a non-numeric num throws
            // NumberFormatException up to the caller's catch block.
            entries.add(new PieEntry(Integer.parseInt(logisticsAnalysisBean.getNum()), logisticsAnalysisBean.getLogistics_name() + logisticsAnalysisBean.getNum() + "票"));
        }
                //设置饼图各个区域颜色
        ArrayList<Integer> colors = new ArrayList<>();
        for (int c : ColorTemplate.JOYFUL_COLORS) {
            colors.add(c);
        }
        for (int c : ColorTemplate.COLORFUL_COLORS) {
            colors.add(c);
        }
        for (int c : ColorTemplate.LIBERTY_COLORS) {
            colors.add(c);
        }
        initPieChart();
        showRingPieChart(entries, colors);

    }



    /**
     * Called on every redraw; it sets properties only and draws nothing itself until setData and
     * invalidate in showRingPieChart.
     */
    private void initPieChart() {
        //设置透明圆半径
        piechart.setTransparentCircleRadius(30f);
        //设置透明圆颜色
        piechart.setTransparentCircleColor(Color.WHITE);
        //透明圆的透明度,0是全透明,255是不透明
        piechart.setTransparentCircleAlpha(125);
        //设置是否绘制饼中心文字
        piechart.setDrawCenterText(true);
        //设置饼图旋转角度
        piechart.setRotationAngle(0);
        //设置饼图是否可以手动旋转
        piechart.setRotationEnabled(true);
        //设置是否显示百分比
        piechart.setUsePercentValues(true);
        //设置是否显示描述文字
        piechart.setDescription(null);

        // Slice labels are not drawn on the chart, so the carrier names and counts are visible
        // only through the legend configured in initLegend.
        piechart.setDrawEntryLabels(false);

        piechart.setEntryLabelColor(Color.RED);
        //设置描述位置的文字大小
        piechart.setEntryLabelTextSize(14);
        //设置描述位置文字字体
        piechart.setEntryLabelTypeface(Typeface.DEFAULT_BOLD);

        // The large right offset (75) leaves room for the vertical legend that initLegend anchors
        // to the top right.
        piechart.setExtraOffsets(20.f, 8.f, 75.f, 8.f);
        //图表的背景颜色
        piechart.setBackgroundColor(Color.TRANSPARENT);
        // 设置拖动减速摩擦系数
        piechart.setDragDecelerationFrictionCoef(0.75f);
        initLegend();
    }

    private void initLegend() {
        // Each legend item shows a slice's label, such as "A12票", in the slice's color.
        Legend lgd = piechart.getLegend();
        lgd.setOrientation(Legend.LegendOrientation.VERTICAL);
        lgd.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        lgd.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        lgd.setXEntrySpace(7f);
        lgd.setYEntrySpace(10f);
        lgd.setXOffset(10f);
        lgd.setTextColor(Color.parseColor("#a1a1a1"));
        lgd.setTextSize(13f);
    }

    private void showRingPieChart(List<PieEntry> entries, List<Integer> colors) {
        //设置圆环效果，环形图
        piechart.setDrawHoleEnabled(true);
        // The hole covers 56 percent of the radius, which turns the pie into a ring.
        int mHoleRadiusPercent = 56;
        piechart.setHoleRadius(mHoleRadiusPercent);//内部环


        // The empty label keeps a data-set name out of the legend, so only the per-slice entries
        // appear.
        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setColors(colors);
        //设置Y轴值是否显示
        dataSet.setDrawValues(false);

        //设置Y轴值的数据文字
        dataSet.setValueTextSize(14f);
        //设置Y轴值的数据文字颜色
        dataSet.setValueTextColor(Color.RED);
        //设置Y轴值的数据文字字体
        dataSet.setValueTypeface(Typeface.DEFAULT_BOLD);

        //设置饼图选择区域增大距离
        dataSet.setSelectionShift(5f);


        // The value-line lengths and the outside-slice position take effect only if value drawing
        // is turned on; setDrawValues(false) above hides the values.
        dataSet.setValueLinePart1Length(0.4f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setValueLinePart1OffsetPercentage(80.f);

        //设置饼图指示线颜色不显示可以先设置颜色为透明
        dataSet.setValueLineColor(Color.parseColor("#a1a1a1"));//透明色#00000000
        //区域 内的排列位置
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setSliceSpace(0f);

        PieData data = new PieData(dataSet);
        // Returns the entry's own label instead of a formatted number, so any drawn value would
        // read like "A12票" rather than a percentage from setUsePercentValues.
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getPieLabel(float value, PieEntry pieEntry) {
                return pieEntry.getLabel();
            }
        });
        // invalidate forces a redraw so the new data appears immediately.
        piechart.setData(data);
        piechart.invalidate();
    }


    //发单数量及其类型
    private void indexSend() {
        // Uses a different date format from the other requests: spare3 is "03" with spare2 "m" for
        // a whole month, or "03-07" with spare2 "d" for a single day.
        String s = month < 10 ? ("0") + month : ("") + month;
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        if (day == 0) {
            map.put("spare3", s);
            map.put("spare2", "m");
        } else {
            String day1 = day < 10 ? (s + "-0" + day) : (s + "-" + day);
            map.put("spare3", day1);
            map.put("spare2", "d");
        }
        // This request identifies the site by its id and name from AuthPreferences rather than by
        // token.
        map.put("site_id", AuthPreferences.getShopId());
        map.put("site_name", AuthPreferences.getShopName());

        // Goes to AppConfigs.PRINT_URL rather than the base URL that the other requests use.
        HttpUtil.getInstance().getRequestData(AppConfigs.PRINT_URL + "sendOrder/send2/app/send_record_list", map, new NetCallBack() {
            @Override
            public void onSuccess(String jsonData) {
                LogUtils.e("请求结果" + jsonData);
                // The parse runs outside the try block, so any exception it throws is not caught
                // by the catch below.
                SendListBean sendListBean = GsonUtils.fromJson(jsonData, SendListBean.class);
                List<SendListBean.DataDTO.GroupDTO> data = new ArrayList<>();
                try {
                    // If data or group is null, the NullPointerException is caught here before the
                    // counter is set, so the sent-order number keeps its previous value.
                    data.addAll(sendListBean.getData().getGroup());
                    tv_fdsm.setText("发单件");
                    // The sent-order counter is updated on every successful response, even when
                    // another tab is selected.
                    tv_fdsm_num.setText(sendListBean.getData().getTotal()+"");
                    List<LogisticsAnaysisBean> logisAnalysisBeanList = new ArrayList<>();
                    // The groups fill the list and pie chart only on the sent-order tab.
                    if (state.equals("4")) {
                        // Converts each group into the same row type used by the other lists: name
                        // to logistics_name, spare1 to icon and count to num, so the adapter and
                        // setPieChart can show sent orders per carrier.
                        for (int i = 0; i < data.size(); i++) {
                            LogisticsAnaysisBean logisticsAnalysisBean = new LogisticsAnaysisBean();
                            logisticsAnalysisBean.setLogistics_name(data.get(i).getName());
                            logisticsAnalysisBean.setLogistics_icon(data.get(i).getSpare1());
                            logisticsAnalysisBean.setNum(data.get(i).getCount() + "");
                            logisAnalysisBeanList.add(logisticsAnalysisBean);
                        }
                        logisAnalysisListAdapter.setList(logisAnalysisBeanList, ll_list_no_data);
                        setPieChart(logisAnalysisBeanList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int failureCode, String msg) {
                ViewUtil.showCenterToast(mContext, msg);
            }
        });
    }


}
