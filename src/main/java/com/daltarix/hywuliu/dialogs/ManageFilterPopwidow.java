/*
 * Shows a filter popup at the top of the screen that writes the user's choices straight into the
 * SelectStockPrimterReq passed in: entry date (none, today or a picked month and day), state,
 * notification state and logistics company. initView sizes the window, computes the three
 * selectable months, binds views and listeners, applies default selections and then fetches the
 * logistics list asynchronously. show dims the host window and the dismiss listener restores it,
 * so the Context has to be an Activity. Callers attach a confirm handler and read the filled
 * request through getSelectStockPrimterReq, which adds the logistics id last.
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
import java.util.Map;

import org.json.JSONObject;

public class ManageFilterPopwidow extends PopupWindow {

    private Context mContext;
    private TextView tv_time_default, tv_time_today, tv_time_select;
    private GridView logisticsGridView;
    private LogisticsGridAdapter logisticsGridAdapter;
    private RadioGroup rg_state, rg_notification_state;
    private Button btn_reset, btn_confirm;
    /**
     * Shared with the caller and edited in place by every selection listener;
     * getSelectStockPrimterReq returns this same object.
     */
    private SelectStockPrimterReq mSelectStockPrimterReq;
    /**
     * Months offered by the day picker, as strings without leading zeros, sorted numerically.
     */
    private List<String> monthStrList;
    /**
     * Start as today's month (1-12) and day and are replaced by each picker choice, so reopening
     * the picker starts at the last pick.
     */
    private int month, day;

    public ManageFilterPopwidow(Context context, SelectStockPrimterReq selectStockPrimterReq) {
        this.mContext = context;
        this.mSelectStockPrimterReq = selectStockPrimterReq;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_manage_filter, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//宽
        setHeight(ScreenUtils.dp2px(mContext, 450));//高
        setOutsideTouchable(true);

        setBackgroundDrawable(new BitmapDrawable());//背景
        setFocusable(true);// 获取焦点
        setAnimationStyle(R.style.pop_from_top); // 设置弹出动画

        // Undoes the dimming applied in show; both places cast the context to Activity.
        setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
            lp.alpha = 1f;
            ((Activity) mContext).getWindow().setAttributes(lp);
        });

        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1.
        month = calendar.get(Calendar.MONTH) + 1;//月份
        day = calendar.get(Calendar.DAY_OF_MONTH);//日期
        monthStrList = new ArrayList<>();
        // Adds the two months before the current one, wrapping into the previous year: for
        // January, 1-2 gives 11 and 1-1 gives 12, so the list is 11, 12, 1.
        monthStrList.add(month - 2 <= 0 ? month + 10 + "" : month - 2 + "");
        monthStrList.add(month - 1 <= 0 ? month + 11 + "" : month - 1 + "");
        monthStrList.add(month + "");
        // Bubble sort by numeric value: the January list becomes 1, 11, 12, while for May 3, 4, 5
        // stays as it is.
        for (int i = 0; i < monthStrList.size() - 1; i++) {
            for (int j = 0; j < monthStrList.size() - 1 - i; j++) {
                if (Integer.parseInt(monthStrList.get(j)) > Integer.parseInt(monthStrList.get(j + 1))) {
                    String temp = monthStrList.get(j);
                    monthStrList.set(j, monthStrList.get(j + 1));
                    monthStrList.set(j + 1, temp);
                }
            }
        }


        // Views must be bound before setListener, which uses them and fires the default
        // selections.
        findView(view);
        setListener();
        mSelectStockPrimterReq.getData().setEnter_time("");
        mSelectStockPrimterReq.getData().setNotification_state("");
        // The grid adapter is created only when this request succeeds. Until then resetView() and
        // getSelectStockPrimterReq() treat the logistics filter as "全部".
        getLogistics();
    }

    public void show(View parent) {
        // Dims the host window to 40% opacity while the popup is shown.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = 0.4f;
        ((Activity) mContext).getWindow().setAttributes(lp);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.so_trans_st_trans_rad7));
        // Gravity.TOP with zero offsets places the popup at the top of the window that holds
        // parent.
        showAtLocation(parent, Gravity.TOP, 0, 0);
    }

    private void findView(View view) {
        tv_time_default = view.findViewById(R.id.tv_time_default);
        tv_time_today = view.findViewById(R.id.tv_time_today);
        tv_time_select = view.findViewById(R.id.tv_time_select);
        logisticsGridView = view.findViewById(R.id.logisticsGridView);

        rg_state = view.findViewById(R.id.rg_state);
        rg_notification_state = view.findViewById(R.id.rg_notification_state);

        btn_reset = view.findViewById(R.id.btn_reset);
        btn_confirm = view.findViewById(R.id.btn_confirm);
    }

    private void setListener() {
        // The three time options act as one single-choice group by toggling their selected states
        // by hand.
        tv_time_default.setOnClickListener(v -> {
            tv_time_default.setSelected(true);
            tv_time_today.setSelected(false);
            tv_time_select.setSelected(false);
            mSelectStockPrimterReq.getData().setEnter_time("");
        });

        tv_time_today.setOnClickListener(v -> {
            tv_time_default.setSelected(false);
            tv_time_today.setSelected(true);
            tv_time_select.setSelected(false);
            // Today's date in MyDateUtil.mmdd form.
            mSelectStockPrimterReq.getData().setEnter_time(MyDateUtil.toString(new Date(), MyDateUtil.mmdd));
        });
        tv_time_select.setOnClickListener(v -> {
            tv_time_default.setSelected(false);
            tv_time_today.setSelected(false);
            tv_time_select.setSelected(true);
            // Cleared first, so the request carries no date until the picker's callback supplies
            // one.
            mSelectStockPrimterReq.getData().setEnter_time("");
            Map<String, List<String>> monthDayStrMap = new HashMap<>();
            // Each month maps to its list of days; this loop variable shadows the month field,
            // which the call after the loop reads again.
            for (String month : monthStrList) {
                monthDayStrMap.put(month, MyDateUtil.getMonthOfDayList(Integer.parseInt(month)));
            }

            // The wheels open at the last chosen month and day, given as indexes: day 7 is index
            // 6.
            PickerViewUtil.alertTwoWheelNotChangeBg(mContext, monthDayStrMap, monthStrList.indexOf("" + month), day - 1, "选择日", (options1, option2, options3) -> {
                month = Integer.parseInt(monthStrList.get(options1));
                day = option2 + 1;
                // Builds MMDD with zero padding: month 3, day 7 gives 0307; month 11, day 25 gives
                // 1125.
                String enterTime = month < 10 ? "0" + month : month + "";

                enterTime = day < 10 ? enterTime + "0" + day : enterTime + day;
                mSelectStockPrimterReq.getData().setEnter_time(enterTime);
            });
        });
        // Applies the default time option; the three listeners above must already be set.
        tv_time_default.performClick();

        // Each state button maps to the state code the request sends.
        rg_state.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_state_dck) {
                mSelectStockPrimterReq.getData().setState("5");
            } else if (checkedId == R.id.rb_state_zlj) {
                mSelectStockPrimterReq.getData().setState("4");
            } else if (checkedId == R.id.rb_state_thj) {
                mSelectStockPrimterReq.getData().setState("3");
            }
        });
        // When this changes the checked button, the listener above writes state 5 as the default.
        rg_state.check(R.id.rb_state_dck);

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
        rg_notification_state.check(R.id.rb_notification_state_all);

        btn_reset.setOnClickListener(v -> resetView());
    }

    private void resetView() {
        // performClick runs the same handler as a tap, so the request's enter time is cleared too.
        tv_time_default.performClick();
        rg_state.check(R.id.rb_state_dck);
        rg_notification_state.check(R.id.rb_notification_state_all);
        // The adapter exists only after getLogistics has succeeded.
        if (logisticsGridAdapter != null) {
            logisticsGridAdapter.resetView();
        }
    }

    /**
     * The popup neither dismisses nor reads the filters here; the given listener has to do both as
     * needed.
     */
    public void setOnConfirmclickListener(View.OnClickListener listener) {
        btn_confirm.setOnClickListener(listener);
    }

    public SelectStockPrimterReq getSelectStockPrimterReq() {
        // The logistics id is copied only here, from the adapter's current selection, so the
        // request's logistics id is not updated until this method runs.
        mSelectStockPrimterReq.getData().setLogistics_id(logisticsGridAdapter == null ? "" : logisticsGridAdapter.getSelectedLogisticsBean().getLogistics_id());
        return mSelectStockPrimterReq;
    }

    private void getLogistics() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // The stored auth token is the only query parameter.
        map.put("token", AuthPreferences.getToken());
        HttpUtil.getInstance().getRequestData("app/ashop/shop_get_logistics_hei", map, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    List<LogisticsBean> logisticsBeans = new ArrayList<>();
                    // A built-in first entry with an empty id, checked from the start, comes
                    // before the server's list.
                    LogisticsBean logisticsBean = new LogisticsBean();
                    logisticsBean.setLogistics_id("");
                    logisticsBean.setChecked(true);
                    logisticsBean.setLogistics_name("全部");
                    logisticsBeans.add(logisticsBean);
                    // Gson parses the data field as a JSON array of LogisticsBean; a missing field
                    // or bad JSON reaches the catch below and leaves the adapter null.
                    logisticsBeans.addAll(DataUtils.getGson().fromJson(jsonObject.getString("data"), new TypeToken<List<LogisticsBean>>() {

                    }.getType()));
                    logisticsGridAdapter = new LogisticsGridAdapter(mContext, logisticsBeans);
                    logisticsGridView.setAdapter(logisticsGridAdapter);
                    // Four columns per row; the grid's height is then fixed from its measured
                    // items.
                    calGridViewWidthAndHeigh(4, logisticsGridView);
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewUtil.showCenterToast(mContext, "品牌列表加载失败");
                }
            }

            @Override
            public void onFailure(int httpStatus, String message) {
                // The server or network message is shown unchanged.
                ViewUtil.showCenterToast(mContext, message);
            }
        });
    }

    /**
     * gridview 设置宽高
     *
     * @param line     一行有几个
     */
    private static void calGridViewWidthAndHeigh(int line, GridView gridView) {
        // Returns early without an adapter, leaving the height as it is.
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        int itemCount = adapter.getCount();
        // Sums one measured item per row: the last item of each full row, plus the final item when
        // the last row is partial; 6 items with 4 per row add the fourth and the sixth, two rows.
        for (int i = 0; i < itemCount; i++) {
            View childView = adapter.getView(i, null, gridView);
            // measure(0, 0) passes UNSPECIFIED specs, so each item reports its natural height.
            childView.measure(0, 0);
            if ((i + 1) % line == 0) {
                totalHeight += childView.getMeasuredHeight();
            }
            if (i + 1 == itemCount && (i + 1) % line != 0) {
                totalHeight += childView.getMeasuredHeight();
            }
        }
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        // Only the height is changed; the width keeps its layout value.
        params.height = totalHeight;
        gridView.setLayoutParams(params);
    }
}
