/*
 * Shows a bottom-anchored list of LogisticsBean entries and reports the chosen index to a
 * listener. Either constructor sets the checked flags on the caller's list in place, leaving at
 * most one entry checked. initMutiSelect then inflates the layout and wires the adapter, so the
 * beans themselves carry the selection state the adapter draws. Tapping a row makes it the single
 * checked row, calls the listener and dismisses; the close button reports whichever row is
 * checked. show dims the host window and the dismiss listener restores it, so the context must be
 * an Activity and a listener must be set before any tap.
 */
package com.daltarix.hywuliu.dialogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.adapter.LogisticsListAdapter;
import com.daltarix.hywuliu.beans.LogisticsBean;

import java.util.ArrayList;
import java.util.List;

public class SelectBrandPopwidow extends PopupWindow {
    private Context mContext;
    private LogisticsListAdapter mAdapter;
    private List<LogisticsBean> logisticsBeanList;
    private OnResultSelectListener mOnResultSelectListener;

    public interface OnResultSelectListener {
        void onResult(int position);
    }

    public SelectBrandPopwidow(Context context, List<LogisticsBean> list,String typename) {
        mContext = context;
        logisticsBeanList = list;
        // With no name, the first entry is preselected: three entries end as checked, unchecked,
        // unchecked. An empty list leaves nothing checked.
        if(TextUtils.isEmpty(typename)){
            for (int i = 0; i < logisticsBeanList.size(); i++) {
                if(i==0){
                    logisticsBeanList.get(i).setChecked(true);
                }else{
                    logisticsBeanList.get(i).setChecked(false);
                }
            }
        }else{
            for (int i = 0; i < logisticsBeanList.size(); i++) {
                // Matching uses exact equals, so a name that matches no entry leaves every entry
                // unchecked, and duplicate names would all be checked.
                if(logisticsBeanList.get(i).getLogistics_name().equals(typename)){
                    logisticsBeanList.get(i).setChecked(true);
                }else{
                    logisticsBeanList.get(i).setChecked(false);
                }
            }
        }
        initMutiSelect();
    }

    public SelectBrandPopwidow(Context context, List<LogisticsBean> list, int typeIndex) {
        mContext = context;
        logisticsBeanList = list;
        // An index outside 0 to size-1, such as -1, leaves every entry unchecked instead of
        // throwing.
        for (int i = 0; i < logisticsBeanList.size(); i++) {
            if(i==typeIndex){
                logisticsBeanList.get(i).setChecked(true);
            }else{
                logisticsBeanList.get(i).setChecked(false);
            }
        }
        initMutiSelect();
    }

    private void initMutiSelect() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.pop_select_logistics, null);
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup is neither outside-touchable nor focusable, so a tap outside does not dismiss
        // it.
        this.setOutsideTouchable(false);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(false);
        this.setAnimationStyle(R.style.popwin_bottom_to_top_anim_style);
        contentView.measure(0,0);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        this.setOnDismissListener(() -> {
            // Restores full opacity on the window that show dimmed; the cast requires the context
            // to be an Activity.
            WindowManager.LayoutParams lp3 = ((Activity) mContext).getWindow()
                    .getAttributes();
            lp3.alpha = 1f;
            ((Activity) mContext).getWindow()
                    .setAttributes(lp3);
        });
        mAdapter = new LogisticsListAdapter(mContext, logisticsBeanList);
        // data is the tapped row index; tapping row 2 of four leaves only entry 2 checked, and the
        // listener then receives 2.
        mAdapter.setItemClickListener((v, data) -> {
            for (int i = 0; i < logisticsBeanList.size(); i++) {
                if (data==i) {
                    logisticsBeanList.get(i).setChecked(true);
                } else {
                    logisticsBeanList.get(i).setChecked(false);
                }
            }
            mAdapter.notifyDataSetChanged();
            // The listener runs before dismiss, and dismiss then fires the alpha restore above.
            mOnResultSelectListener.onResult(data);
            dismiss();
        });

        contentView.findViewById(R.id.tv_close).setOnClickListener(v -> {
            // Reports the first checked entry and dismisses; if none is checked, as after an
            // unmatched name, nothing is reported and the popup stays open.
            for (int i = 0; i < logisticsBeanList.size(); i++) {
                if (logisticsBeanList.get(i).getChecked()) {
                    mOnResultSelectListener.onResult(i);
                    dismiss();
                    break;
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Uses the adapter created in initMutiSelect, so it only works after construction.
     */
    public void setList(ArrayList<LogisticsBean> list) {
        logisticsBeanList = list;
        mAdapter.notifyDataSetChanged();
    }

    public void show(final View view) {
        // Dims the host window to 40% opacity before showing; the dismiss listener sets it back to
        // 1.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow()
                .getAttributes();
        lp.alpha = 0.4f;
        ((Activity) mContext).getWindow()
                .setAttributes(lp);
        setOutsideTouchable(false);
        this.setFocusable(false);
        // 在底部显示
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void setOnResultSelectListener(OnResultSelectListener listener) {
        mOnResultSelectListener = listener;
    }

}
