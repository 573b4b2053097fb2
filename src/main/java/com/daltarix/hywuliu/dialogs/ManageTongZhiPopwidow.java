/*
 * Builds a top-anchored notification filter popup that writes each choice straight into the
 * SelectStockPrimterReq passed to the constructor. Setup runs in the constructor: inflate, compute
 * three selectable months, bind views, attach listeners that also store their defaults, then fetch
 * the logistics list asynchronously into a four-per-row grid. show dims the host window and the
 * dismiss listener restores it. On confirm the caller reads getSelectStockPrimterReq, which adds
 * the chosen logistics id before returning the same object.
 */
package com.daltarix.hywuliu.dialogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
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
import com.daltarix.hywuliu.adapter.LogisticsGridAdapter;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.beans.LogisticsBean;
import com.daltarix.hywuliu.beans.request.SelectStockPrimterReq;
import com.daltarix.hywuliu.retrofit.HttpUtil;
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
 * 通知管理筛选弹窗
 */
public class ManageTongZhiPopwidow extends PopupWindow {
    /**
     * Must be an Activity, since show and the dismiss listener cast it to reach the window.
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
    private LogisticsGridAdapter logisticsGridAdapter;
    /**
     * Shared by every listener and returned by getSelectStockPrimterReq; no copy is made.
     */
    private SelectStockPrimterReq mSelectStockPrimterReq;//筛选请求参数
    /**
     * Month 1 to 12 and day of month, replaced by each confirmed wheel pick so the next opening
     * starts there.
     */
    private int month;
    private int day;
    /**
     * Current month plus the two before it, as strings sorted by numeric value.
     */
    private List<String> monthStrList;//月份list

    /**
     * Everything is set up here, including btn_confirm, before the constructor returns.
     */
    public ManageTongZhiPopwidow(Context mContext, SelectStockPrimterReq mSelectStockPrimterReq) {
        this.mContext = mContext;
        this.mSelectStockPrimterReq = mSelectStockPrimterReq;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_tongzhi_filter, null);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 450 dp turned into pixels for this screen.
        this.setHeight(ScreenUtils.dp2px(mContext, 450));
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setAnimationStyle(R.style.pop_from_top);
        // Brings window alpha back to 1 after show dimmed it, for every way the popup can close.
        this.setOnDismissListener(() -> {
            WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
            params.alpha = 1f;
            ((Activity) mContext).getWindow().setAttributes(params);
        });
        //初始化时间数据源
        Calendar calendar = Calendar.getInstance();
        // The field read starts at 0 for January; adding 1 gives 1 to 12.
        month = calendar.get(Calendar.MONDAY) + 1;
        day = calendar.get(Calendar.DATE);
        // The earlier months wrap past January: month 1 gives 11, 12, 1; month 2 gives 12, 1, 2.
        // No year is stored.
        monthStrList = new ArrayList<>();
        //添加两个月前
        monthStrList.add(((month - 2 <= 0 ? 10 + month : month - 2) + ""));
        //添加上个月
        monthStrList.add(((month - 1 <= 0 ? 11 + month : month - 1) + ""));
        //添加本月
        monthStrList.add(month + "");
        //从小到大排序
        for (int k = 0; k < monthStrList.size() - 1; k++) {
            // Integer bubble sort: in January ["11","12","1"] ends as ["1","11","12"].
            for (int i = 0; i < monthStrList.size() - 1 - k; i++) {
                if (Integer.parseInt(monthStrList.get(i)) > Integer.parseInt(monthStrList.get(i + 1))) {
                    String temp = monthStrList.get(i);
                    monthStrList.set(i, monthStrList.get(i + 1));
                    monthStrList.set(i + 1, temp);
                }
            }
        }

        // findView must run first so setListener can attach handlers; setListener then stores
        // every default before the network result arrives.
        findView(view);
        setListener();
        // Asynchronous, so logisticsGridAdapter is null until a response parses.
        getLogistics();//获取物流列表
    }

    /**
     * Dims the host window to alpha 0.4 before showing.
     */
    public void show(View parent) {
        WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
        params.alpha = 0.4f;
        ((Activity) mContext).getWindow().setAttributes(params);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        // Each showing replaces the BitmapDrawable from initView with this rounded transparent
        // drawable.
        this.setBackgroundDrawable(mContext.getResources().getDrawable(
                R.drawable.so_trans_st_trans_rad7));
        // Placed at 0,0 from the top of the parent's window.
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
     * Listeners are attached first, then each group is clicked or checked once so its default
     * reaches the request.
     */
    private void setListener() {
        //默认时间选择
        tv_time_default.setOnClickListener(v -> {
            tv_time_default.setSelected(true);
            tv_time_today.setSelected(false);
            tv_time_select.setSelected(false);

            // Stores an empty enter_time for the default option.
            mSelectStockPrimterReq.getData().setEnter_time("");
        });
        //今天时间选择
        tv_time_today.setOnClickListener(v -> {
            tv_time_default.setSelected(false);
            tv_time_today.setSelected(true);
            tv_time_select.setSelected(false);

            // Today's date in MyDateUtil.mmdd format.
            mSelectStockPrimterReq.getData().setEnter_time(
                    MyDateUtil.toString(new Date(), MyDateUtil.mmdd));
        });
        //自选时间选择
        tv_time_select.setOnClickListener(v -> {
            tv_time_default.setSelected(false);
            tv_time_today.setSelected(false);
            tv_time_select.setSelected(true);

            // Cleared before the wheel opens, so closing it without a pick leaves an empty date.
            mSelectStockPrimterReq.getData().setEnter_time("");

            // One day list per listed month; the second column changes with the first.
            HashMap<String, List<String>> cityMaps = new HashMap<>();
            for (String key : monthStrList) {
                cityMaps.put(key, MyDateUtil.getMonthOfDayList(Integer.parseInt(key)));
            }
            // Starting positions are month's index in the sorted list and day - 1, since days are
            // zero-based in the wheel.
            PickerViewUtil.alertTwoWheelNotChangeBg(mContext, cityMaps,
                    monthStrList.indexOf(month + ""), day - 1, "选择日", (pickerView, options1, options2) -> {
                        //当前月份
                        month = Integer.parseInt(monthStrList.get(options1));
                        //当前天数
                        day = options2 + 1;

                        // Zero-padded month then day: month 3, day 7 becomes "0307"; month 12, day
                        // 31 becomes "1231".
                        String myCurrentTime = (month < 10 ? "0" : "") + month;
                        myCurrentTime = day < 10 ? myCurrentTime + "0" + day :
                                myCurrentTime + day;

                        mSelectStockPrimterReq.getData()
                                .setEnter_time(myCurrentTime);
                    });
        });
        // Fires the default handler so enter_time starts empty.
        tv_time_default.performClick();
        //有货状态
        rg_state.setOnCheckedChangeListener((group, checkedId) -> {
            // This dialog maps its three radio ids to state codes "5", "4" and "3"; other ids
            // leave state unchanged.
            if(checkedId == R.id.rb_state_dck){
                mSelectStockPrimterReq.getData().setState("5");
            }else if(checkedId == R.id.rb_state_zlj){
                mSelectStockPrimterReq.getData().setState("4");
            }else if(checkedId == R.id.rb_state_thj){
                mSelectStockPrimterReq.getData().setState("3");
            }
        });
        // The listener fires here, so state starts as "5".
        rg_state.check(R.id.rb_state_dck);

        //入仓状态
        rg_notification_state.setOnCheckedChangeListener((group, checkedId) -> {
            // The all option stores ""; the others store "2", "1" and "3".
            if(checkedId ==  R.id.rb_notification_state_all){
                mSelectStockPrimterReq.getData().setNotification_state("");
            }else if(checkedId ==  R.id.rb_notification_state_ytz){
                mSelectStockPrimterReq.getData().setNotification_state("2");
            }else if(checkedId ==  R.id.rb_notification_state_wtz){
                mSelectStockPrimterReq.getData().setNotification_state("1");
            }else if(checkedId ==  R.id.rb_notification_state_tzsb){
                mSelectStockPrimterReq.getData().setNotification_state("3");
            }
        });
        // Fires the listener so notification_state starts empty.
        rg_notification_state.check(R.id.rb_notification_state_all);

        btn_reset.setOnClickListener(v -> resetView());
    }

    /**
     * Goes back through the same handlers, so the request is rewritten too. The logistics grid
     * resets only after loading.
     */
    private void resetView() {
        //默认时间选择
        tv_time_default.performClick();
        //有货状态
        rg_state.check(R.id.rb_state_dck);
        //入仓状态
        rg_notification_state.check(R.id.rb_notification_state_all);
        //物流
        if (logisticsGridAdapter != null) {
            logisticsGridAdapter.resetView();
        }
    }

    /**
     * Only registers the click; the handler must call getSelectStockPrimterReq to apply the
     * logistics choice.
     */
    public void setOnConfirmclickListener(View.OnClickListener onClickListener) {
        btn_confirm.setOnClickListener(onClickListener);
    }

    /**
     * When the grid has loaded, the id comes from the adapter's selected LogisticsBean. Before
     * that it is "".
     */
    public SelectStockPrimterReq getSelectStockPrimterReq() {
        //物流对象
        if (logisticsGridAdapter != null) {
            mSelectStockPrimterReq.getData()
                    .setLogistics_id(logisticsGridAdapter.getSelectedLogisticsBean().getLogistics_id());
        } else {
            mSelectStockPrimterReq.getData()
                    .setLogistics_id("");
        }
        return mSelectStockPrimterReq;
    }

    /**
     * Posts the token to app/ashop/shop_get_logistics_hei through HttpUtil and fills the grid from
     * the data array.
     */
    private void getLogistics() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance()
                .getRequestData("app/ashop/shop_get_logistics_hei", params, new NetCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            // A parse error or missing data key falls to the catch, which only
                            // prints the stack trace, so the grid stays empty and the adapter
                            // null.
                            JSONObject jsonObject = new JSONObject(result);
                            List<LogisticsBean> logistics = new ArrayList<>();
                            //全部对象
                            LogisticsBean logisticsBean = new LogisticsBean();
                            // The all entry has an empty logistics_id and starts checked.
                            logisticsBean.setLogistics_id("");
                            logisticsBean.setChecked(true);
                            logisticsBean.setLogistics_name("全部");
                            logistics.add(logisticsBean);
                            logistics.addAll(DataUtils
                                    .getGson()
                                    .fromJson(jsonObject.getString("data"),
                                            new TypeToken<List<LogisticsBean>>() {}.getType()));
                            // Server entries follow the all entry; each success replaces the
                            // previous adapter.
                            logisticsGridAdapter = new LogisticsGridAdapter(mContext, logistics);
                            logisticsGridView.setAdapter(logisticsGridAdapter);
                            // Height is computed only after setAdapter, because it reads items
                            // from the grid's adapter.
                            calGridViewWidthAndHeigh(4, logisticsGridView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        // Shows the server's message; nothing else changes.
                        ViewUtil.showCenterToast(mContext, errorMsg);
                    }
                });
    }

    /**
     * 计算gridview高度
     */
    private static void calGridViewWidthAndHeigh(int number, GridView gridView) {
        //1.获取gridview的adapter
        ListAdapter adapter = gridView.getAdapter();
        // Nothing is resized without an adapter.
        if (adapter == null) {
            return;
        }
        //当前已计算的条目数
        int count = 0;
        //按行累加高度
        int height = 0;
        // Counts rows of number items and adds one item height per row, including a final partial
        // row. 6 items at 4 per row: items 4 and 6 add, two rows.
        int itemCount = adapter.getCount();
        for (int i = 0; i < itemCount; i++) {
            View view = adapter.getView(i, null, gridView);
            // Zero specs mean UNSPECIFIED, so each view measures at its natural size.
            view.measure(0, 0);
            count = i + 1;
            if (count % number == 0) {
                // The row's height is taken from the item that closes it.
                height += view.getMeasuredHeight();
            }
            if (count == itemCount && count % number != 0) {
                height += view.getMeasuredHeight();
            }
        }

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        // Overwrites the height in the grid's current layout params, which must already exist.
        params.height = height;
        gridView.setLayoutParams(params);
    }

}
