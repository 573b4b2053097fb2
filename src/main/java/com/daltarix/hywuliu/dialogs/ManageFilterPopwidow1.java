/*
 * Builds a top-anchored filter popup whose controls write straight into the SelectStockPrimterReq
 * passed to the constructor, so the caller's object holds each choice as soon as it changes. The
 * constructor inflates the layout, computes three selectable months, binds the views and installs
 * the listeners, which also push default values into the request. It then starts an asynchronous
 * fetch of the brand list that fills the grid. show dims the host window and the dismiss listener
 * restores it. The caller sets a confirm listener and calls getSelectStockPrimterReq, which copies
 * the grid's selected id into the request before returning it.
 */
package com.daltarix.hywuliu.dialogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.adapter.hz.LogisticsPinPaiGridAdapter;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.beans.PPLBAABean;
import com.daltarix.hywuliu.beans.request.SelectStockPrimterReq;
import com.daltarix.hywuliu.retrofit.HttpUtil1;
import com.daltarix.hywuliu.retrofit.NetCallBack;
import com.daltarix.hywuliu.utils.DataUtils;
import com.daltarix.hywuliu.utils.MyDateUtil;
import com.daltarix.hywuliu.utils.ScreenUtils;
import com.daltarix.hywuliu.utils.ViewUtil;
import com.daltarix.hywuliu.views.pickerview.PickerViewUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 入仓管理筛选弹窗
 */
public class ManageFilterPopwidow1 extends PopupWindow {
    /**
     * Cast to Activity in show and in the dismiss listener, so it must be an Activity context.
     */
    private Context mContext;
    private TextView tv_time_default;
    private TextView tv_time_today;
    private TextView tv_time_select;
    private GridView logisticsGridView;
    private RadioGroup rg_state;
    private RadioGroup rg_notification_state;
    private Button btn_reset;
    private Button btn_confirm;
    private LogisticsPinPaiGridAdapter logisticsGridAdapter;
    /**
     * Held by reference: every listener writes into this one object, and neither reset nor confirm
     * makes a copy.
     */
    private SelectStockPrimterReq mSelectStockPrimterReq;//筛选请求参数
    /**
     * Current month (1 to 12) and day of month; a confirmed pick in the date wheel overwrites
     * both, so the wheel opens at that date next time.
     */
    private int month;
    private int day;
    /**
     * Holds the current month and the two before it as strings, sorted by numeric value; these
     * strings are also the keys of the day-list map.
     */
    private List<String> monthStrList;//月份list

    /**
     * All setup runs here, so btn_confirm is bound when the constructor returns and
     * setOnConfirmclickListener can be called right away.
     */
    public ManageFilterPopwidow1(Context mContext, SelectStockPrimterReq mSelectStockPrimterReq) {
        this.mContext = mContext;
        this.mSelectStockPrimterReq = mSelectStockPrimterReq;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_manage_filter1, null);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Fixed height of 450 dp, converted to pixels for the screen density.
        this.setHeight(ScreenUtils.dp2px(mContext, 450));
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setAnimationStyle(R.style.pop_from_top);
        // Sets window alpha back to 1 after show lowered it to 0.4; this runs however the popup
        // closes, including outside touches.
        this.setOnDismissListener(() -> {
            WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
            params.alpha = 1f;
            ((Activity) mContext).getWindow().setAttributes(params);
        });
        //初始化时间数据源
        Calendar calendar = Calendar.getInstance();
        // The value read here starts at 0 for January, so adding 1 gives 1 to 12.
        month = calendar.get(Calendar.MONDAY) + 1;
        day = calendar.get(Calendar.DATE);
        // Months before January wrap to the end of the year: month 1 gives 11, 12, 1 and month 2
        // gives 12, 1, 2. Only month numbers are kept, no year.
        monthStrList = new ArrayList<>();
        //添加两个月前
        monthStrList.add(((month - 2 <= 0 ? 10 + month : month - 2) + ""));
        //添加上个月
        monthStrList.add(((month - 1 <= 0 ? 11 + month : month - 1) + ""));
        //添加本月
        monthStrList.add(month + "");
        //从小到大排序
        for (int k = 0; k < monthStrList.size() - 1; k++) {
            // Bubble sort by integer value. For January, ["11","12","1"] becomes ["1","11","12"].
            for (int i = 0; i < monthStrList.size() - 1 - k; i++) {
                if (Integer.parseInt(monthStrList.get(i)) > Integer.parseInt(monthStrList.get(i + 1))) {
                    String temp = monthStrList.get(i);
                    monthStrList.set(i, monthStrList.get(i + 1));
                    monthStrList.set(i + 1, temp);
                }
            }
        }

        // Views must be found before listeners attach, and setListener fires the default
        // selections, so the request is filled before any brand data arrives.
        findView(view);
        setListener();
        // The call is asynchronous, so logisticsGridAdapter stays null until the response is
        // parsed; resetView and getSelectStockPrimterReq check for that.
        getLogistics();//获取品牌列表
    }

    /**
     * Lowers the host window's alpha to 0.4 to dim it behind the popup.
     */
    public void show(View parent) {
        WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
        params.alpha = 0.4f;
        ((Activity) mContext).getWindow().setAttributes(params);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        // Each showing swaps the plain BitmapDrawable from initView for this rounded transparent
        // drawable.
        this.setBackgroundDrawable(mContext.getResources().getDrawable(
                R.drawable.so_trans_st_trans_rad7));
        // Anchored at offset 0,0 from the top of the parent's window, matching the top-entry
        // animation set in initView.
        this.showAtLocation(parent, Gravity.TOP, 0, 0);
    }

    private void findView(View view) {
        tv_time_default = (TextView) view.findViewById(R.id.tv_time_default);
        tv_time_today = (TextView) view.findViewById(R.id.tv_time_today);
        tv_time_select = (TextView) view.findViewById(R.id.tv_time_select);

        logisticsGridView = (GridView) view.findViewById(R.id.logisticsGridView);

        rg_state = (RadioGroup) view.findViewById(R.id.rg_state);
        rg_notification_state = (RadioGroup) view.findViewById(R.id.rg_notification_state);

        btn_reset = (Button) view.findViewById(R.id.btn_reset);
        btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
    }

    /**
     * Each listener maps one control to one field of the request data. The check or click call
     * right after each group fires once to store that group's default.
     */
    private void setListener() {
        //默认时间选择
        tv_time_default.setOnClickListener(v -> {
            tv_time_default.setSelected(true);
            tv_time_today.setSelected(false);
            tv_time_select.setSelected(false);

            // The default option stores an empty enter_time, the same value resetView produces.
            mSelectStockPrimterReq.getData().setEnter_time("");
        });
        //今天时间选择
        tv_time_today.setOnClickListener(v -> {
            tv_time_default.setSelected(false);
            tv_time_today.setSelected(true);
            tv_time_select.setSelected(false);

            // Stores today's date formatted with MyDateUtil.mmdd.
            mSelectStockPrimterReq.getData().setEnter_time(
                    MyDateUtil.toString(new Date(), MyDateUtil.mmdd));
        });
        //自选时间选择
        tv_time_select.setOnClickListener(v -> {
            tv_time_default.setSelected(false);
            tv_time_today.setSelected(false);
            tv_time_select.setSelected(true);

            // enter_time is cleared before the wheel opens. If the wheel closes without a
            // confirmed pick, the request holds an empty date while this option still shows as
            // selected.
            mSelectStockPrimterReq.getData().setEnter_time("");

            // Maps each listed month to its day list, so the second wheel column follows the month
            // chosen in the first.
            HashMap<String, List<String>> cityMaps = new HashMap<>();
            for (String key : monthStrList) {
                cityMaps.put(key, MyDateUtil.getMonthOfDayList(Integer.parseInt(key)));
            }
            // Starting positions are the index of month in the sorted list and day - 1, because
            // the day column counts from zero.
            PickerViewUtil.alertTwoWheelNotChangeBg(mContext, cityMaps,
                    monthStrList.indexOf(month + ""), day - 1, "选择日", (pickerView, options1, options2) -> {
                        //当前月份
                        month = Integer.parseInt(monthStrList.get(options1));
                        //当前天数
                        day = options2 + 1;

                        // Builds a four-digit month-day string with zero padding: month 3, day 7
                        // gives "0307"; month 11, day 25 gives "1125".
                        String myCurrentTime = (month < 10 ? "0" : "") + month;
                        myCurrentTime = day < 10 ? myCurrentTime + "0" + day :
                                myCurrentTime + day;

                        mSelectStockPrimterReq.getData()
                                .setEnter_time(myCurrentTime);
                    });
        });
        // Runs now that the listener exists, marking the default option selected and clearing
        // enter_time.
        tv_time_default.performClick();
        //有货状态
        rg_state.setOnCheckedChangeListener((group, checkedId) -> {
            // The four radio ids map to state codes "0" to "3"; any other id leaves state as it
            // was.
            if(checkedId == R.id.rb_state_dck){
                mSelectStockPrimterReq.getData().setState("0");
            }else if(checkedId == R.id.rb_state_zlj){
                mSelectStockPrimterReq.getData().setState("1");
            }else if(checkedId == R.id.rb_state_thj){
                mSelectStockPrimterReq.getData().setState("2");
            }else if(checkedId == R.id.rb_state_thja){
                mSelectStockPrimterReq.getData().setState("3");
            }
        });
        // Checking after the listener is attached fires it, so state starts as "0".
        rg_state.check(R.id.rb_state_dck);

        //入仓通知状态
        rg_notification_state.setOnCheckedChangeListener((group, checkedId) -> {
            // The all option stores an empty string; the other three store "2", "1" and "3" as
            // written.
            if(checkedId == R.id.rb_notification_state_all){
                mSelectStockPrimterReq.getData().setNotification_state("");
            }else if(checkedId == R.id.rb_notification_state_ytz){
                mSelectStockPrimterReq.getData().setNotification_state("2");
            }else if(checkedId == R.id.rb_notification_state_wtz){
                mSelectStockPrimterReq.getData().setNotification_state("1");
            }else if(checkedId == R.id.rb_notification_state_tzsb){
                mSelectStockPrimterReq.getData().setNotification_state("3");
            }
        });
        // This check fires the listener, so the request starts with an empty notification_state.
        rg_notification_state.check(R.id.rb_notification_state_all);

        btn_reset.setOnClickListener(v -> resetView());
    }

    /**
     * Reapplies the defaults through the same handlers, so the request fields change along with
     * the controls. The brand grid is reset only once it has loaded.
     */
    private void resetView() {
        //默认时间选择
        tv_time_default.performClick();
        //有货状态
        rg_state.check(R.id.rb_state_dck);
        //入仓状态
        rg_notification_state.check(R.id.rb_notification_state_all);
        //品牌
        if (logisticsGridAdapter != null) {
            logisticsGridAdapter.resetView();
        }
    }

    /**
     * Only stores the listener. The caller must call getSelectStockPrimterReq inside it so the
     * brand id is written.
     */
    public void setOnConfirmclickListener(View.OnClickListener onClickListener) {
        btn_confirm.setOnClickListener(onClickListener);
    }

    /**
     * Returns the same request object given to the constructor.
     */
    public SelectStockPrimterReq getSelectStockPrimterReq() {
        //物流对象
        if (logisticsGridAdapter != null && logisticsGridAdapter.getSelectedLogisticsBean() != null) {
            // The logistics id is written only here, from the grid's current selection. Before the
            // list loads, or with nothing selected, it is "".
            mSelectStockPrimterReq.getData()
                    .setLogistics_id(logisticsGridAdapter.getSelectedLogisticsBean().getComp_id());
        } else {
            mSelectStockPrimterReq.getData()
                    .setLogistics_id("");
        }
        return mSelectStockPrimterReq;
    }

    /**
     * Sends the saved token to sendOrder/shop_code_list through HttpUtil1 and builds the brand
     * grid from the response's data array.
     */
    private void getLogistics() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("token", AuthPreferences.getToken());
        HttpUtil1.getInstance()
                .getRequestData(
                        "sendOrder/shop_code_list",
                        params,
                        new NetCallBack() {
                            @Override
                            public void onSuccess(String result) {
                                try {
                                    // Malformed JSON or a missing data key throws into the catch
                                    // below, which shows a toast; the grid then has no adapter.
                                    JSONObject jsonObject = new JSONObject(result);
                                    List<PPLBAABean> logistics = new ArrayList<>();
                                    //全部对象
                                    PPLBAABean logisticsBean = new PPLBAABean();
                                    // The leading entry has an empty comp_id and starts checked.
                                    logisticsBean.setComp_id("");
                                    logisticsBean.setChecked(true);
                                    logisticsBean.setName("全部");
                                    logistics.add(logisticsBean);

                                    // Logs the raw data string on each successful response.
                                    Log.d("获取品牌列表的数据", jsonObject.getString("data"));

                                    logistics.addAll(DataUtils
                                            .getGson()
                                            .fromJson(jsonObject.getString("data"),
                                                    new TypeToken<List<PPLBAABean>>() {
                                                    }.getType()));
                                    // Server entries follow the leading all entry in response
                                    // order. Each success replaces any earlier adapter.
                                    logisticsGridAdapter = new LogisticsPinPaiGridAdapter(mContext, logistics);
                                    logisticsGridView.setAdapter(logisticsGridAdapter);
                                    // Sizes the grid for four items per row. This must come after
                                    // setAdapter because the sizing reads the grid's adapter.
                                    calGridViewWidthAndHeigh(4, logisticsGridView);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ViewUtil.showCenterToast(mContext, "品牌列表加载失败");
                                }
                            }

                            @Override
                            public void onFailure(int code, String errorMsg) {
                                // Only a toast is shown; the adapter stays null, so the logistics
                                // id stays empty.
                                ViewUtil.showCenterToast(mContext, errorMsg);
                            }
                        }
                );
    }


    /**
     * 计算gridview高度
     */
    private static void calGridViewWidthAndHeigh(int number, GridView gridView) {
        //1.获取gridview的adapter
        ListAdapter adapter = gridView.getAdapter();
        // Leaves the layout unchanged when no adapter is set.
        if (adapter == null) {
            return;
        }
        //当前已计算的条目数
        int count = 0;
        //按行累加高度
        int height = 0;
        // Adds one item's height per row: at every number-th item, and once more at the last item
        // if the last row is partial. With 10 items and 4 per row, items 4, 8 and 10 add, giving
        // three rows; 8 items give two; 0 items give height 0.
        int itemCount = adapter.getCount();
        for (int i = 0; i < itemCount; i++) {
            View view = adapter.getView(i, null, gridView);
            // Zero specs are UNSPECIFIED, so each view reports its unconstrained size. getView
            // receives a null convertView for every item.
            view.measure(0, 0);
            count = i + 1;
            if (count % number == 0) {
                // Only the height of the item that ends a row is used for that row.
                height += view.getMeasuredHeight();
            }
            if (count == itemCount && count % number != 0) {
                height += view.getMeasuredHeight();
            }
        }

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        // Writes an exact pixel height into the grid's existing layout params, so the grid must
        // already have them.
        params.height = height;
        gridView.setLayoutParams(params);
    }

}
