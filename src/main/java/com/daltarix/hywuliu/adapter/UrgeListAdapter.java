/*
 * Shows urge records, one row each with a logistics icon, a formatted phone, the entered number,
 * the take code and an optional type label. A single record added through append is saved to the
 * local store and placed at the end. Whole lists from setList or append are only shown, not saved.
 * Delete asks for confirmation, then removes the record from store and list and redraws every row.
 */
package com.daltarix.hywuliu.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.beans.request.UrgeBean;
import com.daltarix.hywuliu.dialogs.ConfirmCancelDialog;
import com.daltarix.hywuliu.greendao.services.UrgeBeanService;

import java.util.ArrayList;
import java.util.List;

public class UrgeListAdapter extends RecyclerView.Adapter<UrgeListAdapter.ViewHolder> {
    private List<UrgeBean> urgeBeanList = new ArrayList<>();
    private Activity mActivity;

    public UrgeListAdapter(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Clears the list and then reuses append, so its refresh covers both the removal and the new
     * rows. The list passed in must not be null.
     */
    public void setList(List<UrgeBean> list) {
        urgeBeanList.clear();
        append(list);
    }

    public void append(List<UrgeBean> list) {
        int oldSize = urgeBeanList.size();
        int newSize = list.size();

        urgeBeanList.addAll(list);
        // A range insert is sent only when both old and new rows exist. With 5 rows and 3 new
        // ones, positions 5 to 7 are inserted; otherwise the whole list is refreshed.
        if (oldSize > 0 && newSize > 0) {
            notifyItemRangeInserted(oldSize, newSize);
        } else {
            notifyDataSetChanged();
        }
    }

    public void append(UrgeBean urgeBean) {
        // The record is saved before the list changes and is added last. With earlier rows it
        // becomes a one-row insert at the old size; into an empty list it triggers a full refresh.
        UrgeBeanService.saveOne(urgeBean);
        int oldSize = urgeBeanList.size();
        urgeBeanList.add(urgeBean);
        if (oldSize > 0) {
            notifyItemRangeInserted(oldSize, 1);
        } else {
            notifyDataSetChanged();
        }
    }

    public void clear(){
        urgeBeanList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list itself, so callers see every later change, but their own edits send no
     * notification.
     */
    public List<UrgeBean> getUrgeBeanList() {
        return urgeBeanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_urge_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ImageView iv_logistic_icon = holder.iv_logistic_icon;
        TextView tv_phone = holder.tv_phone;
        ImageView iv_edit = holder.iv_edit;
        TextView tv_order = holder.tv_order;
        TextView tv_take_code = holder.tv_take_code;
        TextView tv_type_name = holder.tv_type_name;
        Button delete = holder.delete;

        final UrgeBean urgeBean = urgeBeanList.get(position);

        Glide.with(mActivity).load(urgeBean.getLogistics_icon()).into(iv_logistic_icon);
        // A phone of exactly 11 characters is split 3-4-4, so 12345678901 shows as 123 4567 8901.
        // Any other length shows the no-phone text instead.
        if (urgeBean.getEnter_phone().length() != 11) {
            tv_phone.setText("暂无手机号");
        } else {
            tv_phone.setText(urgeBean.getEnter_phone().substring(0, 3) + " " +
                    urgeBean.getEnter_phone().substring(3, 7) + " " +
                    urgeBean.getEnter_phone().substring(7, 11));
        }
        tv_order.setText(urgeBean.getEnter_num());
        tv_take_code.setText(urgeBean.getTake_code());
        // The type label is hidden when the name is null or empty and shown otherwise. Both
        // branches set visibility because row views are recycled.
        if (TextUtils.isEmpty(urgeBean.getType_name())) {
            tv_type_name.setVisibility(View.GONE);
        } else {
            tv_type_name.setVisibility(View.VISIBLE);
            tv_type_name.setText(urgeBean.getType_name());
        }
        delete.setOnClickListener((View v) -> {
            ConfirmCancelDialog confirmCancelDialog = new ConfirmCancelDialog(mActivity, "是否确认删除");
            confirmCancelDialog.setOnConfirmListener((View view) -> {
                confirmCancelDialog.dismiss();
                // The record at this row's position is deleted from the store and then from the
                // list. A full refresh then rebinds every row.
                UrgeBeanService.deleteOne(urgeBeanList.get(position));
                urgeBeanList.remove(position);
                notifyDataSetChanged();
            });
            confirmCancelDialog.setOnCancelListener((View view) -> {
                confirmCancelDialog.dismiss();
            });
            confirmCancelDialog.show();
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_logistic_icon;
        TextView tv_phone;
        ImageView iv_edit;
        TextView tv_order;
        TextView tv_type_name;
        TextView tv_take_code;
        Button delete;

        ViewHolder(View itemView) {
            super(itemView);
            iv_logistic_icon = itemView.findViewById(R.id.iv_logistic_icon);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            iv_edit = itemView.findViewById(R.id.iv_edit);
            tv_order = itemView.findViewById(R.id.tv_order);
            tv_type_name = itemView.findViewById(R.id.tv_type_name);
            tv_take_code = itemView.findViewById(R.id.tv_take_code);
            delete = itemView.findViewById(R.id.delete);
        }
    }

    @Override
    public int getItemCount() {
        return urgeBeanList.size();
    }
}
