/*
 * Shows logistics names in a grid and uses their checked flags as a selection. The flags live on
 * the caller's LogisticsBean objects, so the caller sees every change. A tap on an unchecked cell
 * checks it and clears all the others, and a tap on a checked cell clears it. After any tap or
 * resetView, at most one item is checked. getSelectedLogisticsBean returns the first checked item,
 * and resetView selects the first item again.
 */
package com.daltarix.hywuliu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.beans.LogisticsBean;

import java.util.List;

public class LogisticsGridAdapter extends BaseAdapter {
    private Context mContext;
    private List<LogisticsBean> logisticsBeanList;

    public LogisticsGridAdapter(Context mContext, List<LogisticsBean> logisticsBeanList) {
        this.logisticsBeanList = logisticsBeanList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return logisticsBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return logisticsBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call instead of reusing convertView, so its text,
        // selected state and click listener are always set from scratch.
        View view = View.inflate(mContext, R.layout.gridview_logistics_item, null);
        TextView textView = view.findViewById(R.id.tv_logistic_name);
        textView.setText(logisticsBeanList.get(position).getLogistics_name());
        textView.setSelected(logisticsBeanList.get(position).getChecked());
        textView.setOnClickListener(v -> {
            // Example with A, B and C where B is checked: tapping B clears it and leaves nothing
            // checked, while tapping C checks C and clears A and B.
            if (logisticsBeanList.get(position).getChecked()) {
                logisticsBeanList.get(position).setChecked(false);
            } else {
                for (int i = 0; i < logisticsBeanList.size(); i++) {
                    if (i==position){
                        logisticsBeanList.get(i).setChecked(true);
                    }else {
                        logisticsBeanList.get(i).setChecked(false);
                    }
                }
            }
            // Needed because a tap can change the selected state of other cells, not only the
            // tapped one.
            notifyDataSetChanged();
        });
        return view;
    }

    /**
     * Returns the first checked bean in list order, or null when none is checked, such as after
     * the checked cell was tapped again.
     */
    public LogisticsBean getSelectedLogisticsBean() {
        for (LogisticsBean logisticsBean : logisticsBeanList) {
            if (logisticsBean.getChecked()) {
                return logisticsBean;
            }
        }
        return null;
    }

    /**
     * Checks index 0 and clears all the others; on an empty list the loop does nothing and only
     * the refresh runs.
     */
    public void resetView() {
        for (int i = 0; i < logisticsBeanList.size(); i++) {
            if (i==0){
                logisticsBeanList.get(i).setChecked(true);
            }else {
                logisticsBeanList.get(i).setChecked(false);
            }
        }
        notifyDataSetChanged();
    }
}
