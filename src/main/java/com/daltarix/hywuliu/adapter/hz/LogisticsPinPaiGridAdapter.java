/*
 * Feeds a grid of PPLBAABean logistics brands in which clicks and resetView leave at most one
 * brand checked. Each cell's text view shows the brand name and mirrors the bean's checked flag
 * through its selected state. Clicking a cell rewrites the flags across the whole list and
 * redraws. getSelectedLogisticsBean reads the choice back.
 */
package com.daltarix.hywuliu.adapter.hz;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.beans.PPLBAABean;

import java.util.List;

//物流品牌
public class LogisticsPinPaiGridAdapter extends BaseAdapter {
    private List<PPLBAABean> logisticsBeanList;
    private Context mContext;

    public LogisticsPinPaiGridAdapter(Context context, List<PPLBAABean> list) {
        logisticsBeanList = list;
        mContext = context;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = View.inflate(mContext, R.layout.gridview_logistics_item, null);
        TextView name = view.findViewById(R.id.tv_logistic_name);
        name.setText(logisticsBeanList.get(position).getName());
        name.setSelected(logisticsBeanList.get(position).isChecked());
        // Clicking the checked brand unchecks it and leaves nothing selected. Clicking any other
        // brand checks it and clears every other flag; with index 0 checked, a click on index 2 of
        // three items gives false, false, true.
        name.setOnClickListener(v -> {
            if (logisticsBeanList.get(position).isChecked()) {
                logisticsBeanList.get(position).setChecked(false);
            } else {
                for (int i = 0; i < logisticsBeanList.size(); i++) {
                    if (i == position) {
                        logisticsBeanList.get(i).setChecked(true);
                    } else {
                        logisticsBeanList.get(i).setChecked(false);
                    }
                }
            }
            notifyDataSetChanged();
        });
        return view;
    }

    /**
     * 获取选中的物流
     */
    public PPLBAABean getSelectedLogisticsBean() {
        for (PPLBAABean bean : logisticsBeanList) {
            if (bean.isChecked()) {
                // Returns the first checked bean, or null when none is checked or the list is
                // empty.
                return bean;
            }
        }
        return null;
    }

    /**
     * 重置为选中第一项并刷新
     */
    public void resetView() {
        // Index 0 becomes the only checked brand. On an empty list nothing is checked, but the
        // grid is still refreshed.
        for (int i = 0; i < logisticsBeanList.size(); i++) {
            if (i == 0) {
                logisticsBeanList.get(i).setChecked(true);
            } else {
                logisticsBeanList.get(i).setChecked(false);
            }
        }
        notifyDataSetChanged();
    }
}
