/*
 * Shows sort-report orders, each with its logistics icon, its entered number and a delete button,
 * and keeps the local store in step with edits to the list. A single order added through append
 * goes to the top and is saved at once. Tapping a number opens an edit dialog; an accepted value
 * is written back to the bean, the store and the row. Delete asks for confirmation and then
 * removes the order from both store and list. Whole lists loaded through setList or append are
 * only shown, not saved.
 */
package com.daltarix.hywuliu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.beans.request.SortReportOrderBean;
import com.daltarix.hywuliu.dialogs.ConfirmCancelDialog;
import com.daltarix.hywuliu.dialogs.OrderIdEditDialog;
import com.daltarix.hywuliu.greendao.services.SortReportOrderBeanService;
import com.daltarix.hywuliu.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class SortReportOrderListAdapter extends RecyclerView.Adapter<SortReportOrderListAdapter.ViewHolder> {
    /**
     * The adapter owns this list: setList and both append methods change it in place, and
     * getEnterOrderBeanList hands out this same instance.
     */
    private List<SortReportOrderBean> sortReportOrderBeanList = new ArrayList<>();
    private Activity mActivity;

    public SortReportOrderListAdapter(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setList(List<SortReportOrderBean> list) {
        // A null list is treated as empty, so setList(null) just clears the rows.
        if (list == null) {
            list = new ArrayList<>();
        }
        sortReportOrderBeanList.clear();
        append(list);
    }

    public void append(List<SortReportOrderBean> list) {
        int oldSize = sortReportOrderBeanList.size();
        int newSize = list.size();

        sortReportOrderBeanList.addAll(list);
        // A range insert is sent only when rows already existed and new ones arrive. For example,
        // with 3 rows and 2 new ones, positions 3 and 4 are inserted. An empty start or an empty
        // batch falls back to a full refresh.
        if (oldSize > 0 && newSize > 0) {
            notifyItemRangeInserted(oldSize, newSize);
        } else {
            notifyDataSetChanged();
        }
    }

    public void append(SortReportOrderBean sortReportOrderBean) {
        // The order is put at index 0 and saved before the views are told, so the newest order
        // shows first.
        sortReportOrderBeanList.add(0, sortReportOrderBean);
        SortReportOrderBeanService.saveOne(sortReportOrderBean);
        notifyItemInserted(0);
        // Every older row has shifted down by one, so when there is more than one row the whole
        // range is bound again with its new positions.
        if (sortReportOrderBeanList.size() != 1) {
            notifyItemRangeChanged(0 , sortReportOrderBeanList.size());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sort_report_order_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ImageView iv_logistic_icon = holder.iv_logistic_icon;
        final TextView tv_order = holder.tv_order;
        Button delete = holder.delete;

        final SortReportOrderBean sortReportOrderBean = sortReportOrderBeanList.get(position);

        Glide.with(mActivity).load(sortReportOrderBean.getLogisticsIcon()).into(iv_logistic_icon);
        tv_order.setText(sortReportOrderBean.getEnterNum());
        tv_order.setOnClickListener((v) -> {
            OrderIdEditDialog dialog = new OrderIdEditDialog(mActivity, sortReportOrderBean.getEnterNum());
            dialog.setOnConfirmListener((confirmView) -> {
                // Numbers shorter than 10 characters are rejected with a toast and the dialog
                // stays open. Otherwise the bean takes the new number, is saved, and the row shows it.
                if (dialog.getEditText().length() < 10) {
                    ViewUtil.showCenterToast(mActivity, "运单号长度不得小于10位");
                } else {
                    sortReportOrderBean.setEnterNum(dialog.getEditText());
                    SortReportOrderBeanService.saveOne(sortReportOrderBean);
                    tv_order.setText(dialog.getEditText());
                    dialog.dismiss();
                }
            });
            dialog.show();
        });
        delete.setOnClickListener((View v) -> {
            ConfirmCancelDialog confirmCancelDialog = new ConfirmCancelDialog(mActivity, "是否确认删除");
            // On confirmation, the order is deleted from the store and then from the list at this
            // row's bound position. The range and full refresh notices follow.
            confirmCancelDialog.setOnConfirmListener((View view) -> {
                confirmCancelDialog.dismiss();
                SortReportOrderBeanService.deleteOne(sortReportOrderBean);
                sortReportOrderBeanList.remove(position);
                notifyItemRemoved(position);
                if (position != sortReportOrderBeanList.size()) {
                    notifyItemRangeChanged(position, sortReportOrderBeanList.size() - position);
                }
                notifyDataSetChanged();
            });
            // Before the dialog is shown, its window is stretched to fill the screen with a
            // transparent background. Tapping outside the dialog or pressing back cancels it.
            WindowManager.LayoutParams params =
                    confirmCancelDialog.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            confirmCancelDialog.getWindow().setAttributes(params);
            confirmCancelDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            confirmCancelDialog.setCancelable(true);
            confirmCancelDialog.setCanceledOnTouchOutside(true);
            confirmCancelDialog.setOnCancelListener((View view) -> {
                confirmCancelDialog.dismiss();
            });
            confirmCancelDialog.show();
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_logistic_icon;
        TextView tv_order;
        Button delete;

        ViewHolder(View itemView) {
            super(itemView);
            iv_logistic_icon = itemView.findViewById(R.id.iv_logistic_icon);
            tv_order = itemView.findViewById(R.id.tv_order);
            delete = itemView.findViewById(R.id.delete);
        }
    }

    @Override
    public int getItemCount() {
        return sortReportOrderBeanList.size();
    }

    /**
     * Returns the live list, not a copy, so changes a caller makes through it send no notification
     * to the view.
     */
    public List<SortReportOrderBean> getEnterOrderBeanList() {
        return sortReportOrderBeanList;
    }

    public int getListSize() {
        return sortReportOrderBeanList.size();
    }
}
