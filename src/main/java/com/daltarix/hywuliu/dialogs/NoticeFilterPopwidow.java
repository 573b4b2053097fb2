/*
 * Drops down a filter panel from the top of an Activity window and writes each choice straight
 * into the SelectStockPrimterReq handed to the constructor. The constructor inflates the layout,
 * works out the three months the day picker offers, wires the controls and starts loading the
 * logistics companies. setListener then fires the default time, state and notification choices, so
 * the request starts out filled. show dims the Activity window and the dismiss listener restores
 * it, so the context must be an Activity. The caller reads the result through
 * getSelectStockPrimterReq, which adds the logistics choice at that moment.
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
 * 备货的筛选框
 */

public class NoticeFilterPopwidow extends PopupWindow {
    private Context mContext;
    private TextView tv_time_default, tv_time_today, tv_time_select;
    /**
     * Created only in the success callback of getLogistics, so it stays null until that request
     * has returned and been parsed.
     */
    private LogisticsGridAdapter logisticsGridAdapter;
    private GridView logisticsGridView;
    private Button btn_reset, btn_confirm;
    private SelectStockPrimterReq mSelectStockPrimterReq;
    private RadioGroup rg_state, rg_notification_state;
    /**
     * Month (1 to 12) and day of the month where the picker starts. Both are set to today here and
     * overwritten by each date the picker returns.
     */
    private int month;
    private int day;
    /**
     * Month numbers as strings: the current month and the two before it, sorted by number.
     */
    private List<String> monthStrList;

    public NoticeFilterPopwidow(Context context, SelectStockPrimterReq selectStockPrimterReq) {
        this.mContext = context;
        this.mSelectStockPrimterReq = selectStockPrimterReq;
        initView();
    }

    private void initView() {
        View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pop_notice_filter, null);
        setContentView(view);

        // 窗口的宽度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        // 窗口高度
        this.setHeight(ScreenUtils.dp2px(mContext, 450));

        // 设置弹出窗体可点击
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);

        // 设置动画
        this.setAnimationStyle(R.style.pop_from_top);

        // 监听关闭
        this.setOnDismissListener(() -> {
            // Restores full opacity on the Activity window that show dimmed to 0.4. The cast means
            // the popup needs an Activity context.
            WindowManager.LayoutParams lp = ((Activity) mContext).getWindow()
                    .getAttributes();
            lp.alpha = 1;
            ((Activity) mContext).getWindow().setAttributes(lp);
        });

        Calendar ca = Calendar.getInstance();//获取现在日期
        month = ca.get(Calendar.MONTH) + 1;//当前月份
        day = ca.get(Calendar.DAY_OF_MONTH);

        monthStrList = new ArrayList<>();
        // Two months back, wrapping past January: month 1 gives 10 + 1 = 11, month 2 gives 10 + 2
        // = 12, and month 5 gives 3.
        monthStrList.add(((month - 2 <= 0) ? (10 + month) : (month - 2)) + "");
        // One month back with the same wrap: month 1 gives 11 + 1 = 12, and month 5 gives 4.
        monthStrList.add(((month - 1 <= 0) ? (11 + month) : (month - 1)) + "");
        monthStrList.add(month + "");

        // Bubble sort by numeric value, not by string. For month 1 the list "11","12","1" becomes
        // "1","11","12", so across a year end the current month comes first.
        for (int i = 0; i < monthStrList.size() - 1; i++) {
            for (int j = 0; j < monthStrList.size() - 1 - i; j++) {
                if (Integer.parseInt(monthStrList.get(j)) > Integer.parseInt(monthStrList.get(j + 1))) {// 交换两数位置
                    String temp = monthStrList.get(j);
                    monthStrList.set(j, monthStrList.get(j + 1));
                    monthStrList.set(j + 1, temp);
                }
            }
        }

        // findView must come first because setListener uses every view it looks up.
        findView(view);

        setListener();

        // Asynchronous: the grid stays empty and logisticsGridAdapter stays null until the
        // callback runs.
        getLogistics();
    }

    /**
     * anchor only supplies the window token, because the popup is placed at the top of the window
     * at offset 0,0. The dimming done here is undone by the dismiss listener set in initView.
     */
    public void show(View anchor) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = 0.4f;
        ((Activity) mContext).getWindow().setAttributes(lp);
        setOutsideTouchable(true);
        setFocusable(true);
        // Replaces the plain BitmapDrawable background set in initView with the drawable resource
        // each time the popup is shown.
        setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.so_trans_st_trans_rad7));
        showAtLocation(anchor, Gravity.TOP, 0, 0);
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

    private void setListener() {
        tv_time_default.setOnClickListener(v -> {
            tv_time_default.setSelected(true);
            tv_time_today.setSelected(false);
            tv_time_select.setSelected(false);
            // An empty enter_time is the default choice and carries no date filter.
            mSelectStockPrimterReq.getData().setEnter_time("");
        });
        tv_time_today.setOnClickListener(v -> {
            tv_time_default.setSelected(false);
            tv_time_today.setSelected(true);
            tv_time_select.setSelected(false);
            // Today's date, formatted with MyDateUtil.mmdd.
            mSelectStockPrimterReq.getData().setEnter_time(MyDateUtil.toString(new Date(), MyDateUtil.mmdd));
        });
        tv_time_select.setOnClickListener(v -> {
            tv_time_default.setSelected(false);
            tv_time_today.setSelected(false);
            tv_time_select.setSelected(true);
            // Cleared first, so until the picker callback fires the request carries no date
            // filter.
            mSelectStockPrimterReq.getData().setEnter_time("");

            // Maps each offered month string to that month's day list, which feeds the picker's
            // second wheel.
            HashMap map = new HashMap<>();
            for (String nowMonthStr : monthStrList) {
                map.put(nowMonthStr, MyDateUtil.getMonthOfDayList(Integer.parseInt(nowMonthStr)));
            }

            // Opens at the last chosen date: indexOf finds the month's slot in monthStrList, and
            // day - 1 turns the day into a zero-based index.
            PickerViewUtil.alertTwoWheelNotChangeBg(mContext, map, monthStrList.indexOf(month + ""), day - 1, "选择日",
                    (key1, key2, key3) -> {
                        // key2 indexes monthStrList and key3 is the zero-based day; key1 is not
                        // used. Storing them in month and day makes the next opening start at this
                        // date.
                        month = Integer.parseInt(monthStrList.get(key2));
                        day = key3 + 1;

                        // Builds a four-digit month-day string with zero padding: month 3, day 7
                        // gives "03" and then "0307"; month 11, day 25 gives "1125".
                        String timeStr = (month < 10 ? ("0" + month) : ("" + month));
                        timeStr = (day < 10 ? (timeStr + "0" + day) : (timeStr + day));

                        mSelectStockPrimterReq.getData().setEnter_time(timeStr);
                    });
        });

        // Fires the listener above, so enter_time starts empty and the default tab shows as
        // selected.
        tv_time_default.performClick();

        // Each state radio maps to the code string sent in the request: 5, 4 or 3.
        rg_state.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_state_dck) {
                mSelectStockPrimterReq.getData().setState("5");
            } else if (checkedId == R.id.rb_state_zlj) {
                mSelectStockPrimterReq.getData().setState("4");
            } else if (checkedId == R.id.rb_state_thj) {
                mSelectStockPrimterReq.getData().setState("3");
            }
        });
        // The listener is already attached, so this check writes state 5 into the request as the
        // default.
        rg_state.check(R.id.rb_state_dck);

        // The all radio sends an empty notification_state; the other three send 2, 1 or 3.
        rg_notification_state.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_notification_state_all) {
                mSelectStockPrimterReq.getData().setNotification_state("");
            } else if (checkedId == R.id.rb_notification_state_ytz) {
                mSelectStockPrimterReq.getData().setNotification_state("2");
            } else if (checkedId == R.id.rb_notification_state_wtz) {
                mSelectStockPrimterReq.getData().setNotification_state("1");
            } else if (checkedId == R.id.rb_notification_state_tzsb) {
                mSelectStockPrimterReq.getData().setNotification_state("3");
            }
        });
        // Writes the empty all-notification default into the request through the listener.
        rg_notification_state.check(R.id.rb_notification_state_all);

        btn_reset.setOnClickListener(v -> resetView());
    }

    /**
     * Replays the defaults that setListener applies, through the same listeners, so the request
     * fields are reset too. The grid's adapter must already exist.
     */
    private void resetView() {
        tv_time_default.performClick();
        rg_state.check(R.id.rb_state_dck);
        rg_notification_state.check(R.id.rb_notification_state_all);
        logisticsGridAdapter.resetView();
    }

    /**
     * The handler runs without closing the popup; nothing here dismisses it.
     */
    public void setOnConfirmclickListener(View.OnClickListener onClickListener) {
        btn_confirm.setOnClickListener(onClickListener);
    }

    public SelectStockPrimterReq getSelectStockPrimterReq() {
        // Copies the logistics id of the grid's selected entry into the request before returning
        // it. The added 全部 entry carries an empty id. This needs the logistics list to have
        // loaded.
        mSelectStockPrimterReq.getData().setLogistics_id(logisticsGridAdapter.getSelectedLogisticsBean().getLogistics_id());
        return mSelectStockPrimterReq;
    }

    /**
     * 获取物流公司信息
     */
    private void getLogistics() {
        // Insertion-ordered parameters; the stored token is the only one.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData("app/ashop/shop_get_logistics_hei", params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    List<LogisticsBean> logisticsBeanList = new ArrayList<>();
                    // Adds a synthetic first entry, 全部, with an empty id and marked checked, so
                    // the list starts with it selected.
                    LogisticsBean logisticsBean = new LogisticsBean();
                    logisticsBean.setLogistics_id("");
                    logisticsBean.setChecked(true);
                    logisticsBean.setLogistics_name("全部");
                    logisticsBeanList.add(logisticsBean);
                    // Parses the data field of the reply as a list of LogisticsBean and appends it
                    // after the added entry.
                    logisticsBeanList.addAll(DataUtils.getGson().fromJson(jsonObject.getString("data"),
                            new TypeToken<List<LogisticsBean>>() {
                            }.getType()));
                    logisticsGridAdapter = new LogisticsGridAdapter(mContext, logisticsBeanList);
                    logisticsGridView.setAdapter(logisticsGridAdapter);
                    // The grid is sized only after its adapter is set, because the height is
                    // measured from the adapter's item views. 4 is the column count used for the
                    // row sum.
                    calGridViewWidthAndHeigh(4, logisticsGridView);
                } catch (Exception e) {
                    // A parse failure is only logged: no adapter is set and logisticsGridAdapter
                    // stays null.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int status, String msg) {
                // Shows the message passed to the callback; the grid stays empty.
                ViewUtil.showCenterToast(mContext, msg);
            }
        });
    }

    /**
     * 根据GridView的列数计算并设置GridView的高度
     *
     * @param columns  GridView的列数
     * @param gridView gridView对象
     */
    private static void calGridViewWidthAndHeigh(int columns, GridView gridView) {

        // 获取GridView对应的Adapter
        ListAdapter listAdapter = gridView.getAdapter();
        // Without an adapter the grid's height is left unchanged.
        if (listAdapter == null) {
            return;
        }
        int itemCount = listAdapter.getCount();
        int totalHeight = 0;
        // Adds one item height per row: the last item of each full row, plus the final item when
        // the last row is partly filled. With 6 items and 4 columns, i = 3 ends row one and i = 5
        // is the last item (6 % 4 = 2), so two heights are summed.
        for (int i = 0; i < itemCount; i++) {
            View listItem = listAdapter.getView(i, null, gridView);
            // measure(0, 0) passes UNSPECIFIED specs, giving each item its natural size. Spacing
            // between rows is not added to the total.
            listItem.measure(0, 0);
            if ((i + 1) % columns == 0) {
                totalHeight += listItem.getMeasuredHeight();
            }
            if (i + 1 == itemCount && (i + 1) % columns != 0) {
                totalHeight += listItem.getMeasuredHeight();
            }
        }
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        // Only the height is changed; the width from the layout is kept.
        params.height = totalHeight;
        gridView.setLayoutParams(params);
    }
}
