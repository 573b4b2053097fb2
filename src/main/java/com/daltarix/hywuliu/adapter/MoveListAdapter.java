/*
 * Shows MoveBean records in a RecyclerView and lets the user add, relabel and delete rows.
 * moveBeanList belongs to this adapter and is filled through setList or the two append overloads.
 * Single-item append and confirmed deletion also call MoveBeanService, so storage changes together
 * with the visible list. Each bound row captures its position in its click lambdas, which is why
 * inserts and deletes rebind the rows whose positions shift. setOnItemDeleteListener must be
 * called before any delete is confirmed, because the listener is invoked without a null check.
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
import com.daltarix.hywuliu.beans.request.MoveBean;
import com.daltarix.hywuliu.dialogs.ConfirmCancelDialog;
import com.daltarix.hywuliu.dialogs.OrderIdEditDialog;
import com.daltarix.hywuliu.greendao.services.MoveBeanService;

import java.util.ArrayList;
import java.util.List;

public class MoveListAdapter extends RecyclerView.Adapter<MoveListAdapter.ViewHolder> {
    /**
     * Starts empty and is changed in place. getMoveBeanList hands out this same object, so changes
     * made through that reference are not followed by any notify call.
     */
    private List<MoveBean> moveBeanList = new ArrayList<>();
    private Activity mActivity;
    private OnItemDeleteListener mOnItemDeleteListener;
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_logistic_icon;
        TextView tv_phone;
        TextView tv_order;
        TextView tv_take_code;
        TextView tv_type_name;
        Button delete;

        ViewHolder(View view) {
            super(view);
            iv_logistic_icon = view.findViewById(R.id.iv_logistic_icon);
            tv_phone = view.findViewById(R.id.tv_phone);
            tv_order = view.findViewById(R.id.tv_order);
            tv_take_code = view.findViewById(R.id.tv_take_code);
            tv_type_name = view.findViewById(R.id.tv_type_name);
            delete = view.findViewById(R.id.delete);

        }
    }

    /**
     * Called during a confirmed delete with the removed row's position and the size the list will
     * have once that row is gone.
     */
    public interface OnItemDeleteListener{
        public void deteleOneItem(int position,int listSize);
    }

    public MoveListAdapter(Activity activity){
        mActivity = activity;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener){
        mOnItemDeleteListener = onItemDeleteListener;
    }

    /**
     * After clear() the original count is 0, so the append below always takes the
     * notifyDataSetChanged branch.
     */
    public void setList(List<MoveBean> list) {
        moveBeanList.clear();
        append(list);
    }

    /**
     * An animated range insert is used only when rows already existed and new ones arrive. For
     * example, 3 existing plus 2 new gives notifyItemRangeInserted(3, 2); an empty start or an
     * empty input list falls back to a full refresh. A null list throws at size().
     */
    public void append(List<MoveBean> list) {
        int originCount = moveBeanList.size();
        int insertCount = list.size();

        moveBeanList.addAll(list);

        if (originCount > 0 && insertCount > 0) {  // 插入多条数据
            notifyItemRangeInserted(originCount, insertCount);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Inserts at the top and persists the bean with saveOne before notifying. When other rows
     * exist, notifyItemRangeChanged(0, size) rebinds every row so that each row's click handlers
     * capture its new, shifted position.
     */
    public void append(MoveBean moveBean) {
        moveBeanList.add(0,moveBean);
        MoveBeanService.saveOne(moveBean);
        notifyItemInserted(0);
        if (moveBeanList.size() != 1) {
            notifyItemRangeChanged(0, moveBeanList.size());
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_move_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ImageView iv_logistic_icon = holder.iv_logistic_icon;
        final TextView tv_phone = holder.tv_phone;
        final TextView tv_order = holder.tv_order;
        final TextView tv_take_code = holder.tv_take_code;
        final TextView tv_type_name = holder.tv_type_name;
        final Button delete = holder.delete;

        // An 11-character phone is split 3-4-4, so "13800001111" shows as "138 0000 1111". Null or
        // any other length shows a fixed placeholder text.
        final MoveBean moveBean = moveBeanList.get(position);
        Glide.with(mActivity).load(moveBean.getLogistics_icon()).into(iv_logistic_icon);
        if (moveBean.getEnter_phone() != null && moveBean.getEnter_phone().length() == 11) {
            tv_phone.setText(moveBean.getEnter_phone().substring(0, 3) + " " + moveBean.getEnter_phone().substring(3, 7) + " " + moveBean.getEnter_phone().substring(7, 11));
        } else {
            tv_phone.setText("暂无手机号");
        }
        tv_order.setText(moveBean.getEnter_num());
        tv_take_code.setText(moveBean.getTake_code());
        // The type label is removed from layout (GONE) when empty so it takes no space, and it is
        // made visible again explicitly because holders are recycled.
        if(TextUtils.isEmpty(moveBean.getType_name())){
            tv_type_name.setVisibility(View.GONE);
        }else {
            tv_type_name.setVisibility(View.VISIBLE);
            tv_type_name.setText(moveBean.getType_name());
        }

        // Confirming the edit dialog only changes the TextView. moveBean is not updated here, so a
        // later rebind shows getEnter_num() again.
        tv_order.setOnClickListener(v -> {
            OrderIdEditDialog orderIdEditDialog = new OrderIdEditDialog(mActivity,moveBean.getEnter_num());
            orderIdEditDialog.setOnConfirmListener(v1 -> {
                tv_order.setText(orderIdEditDialog.getEditText());
                orderIdEditDialog.dismiss();
            });
            orderIdEditDialog.show();
        });

        delete.setOnClickListener(v -> {
            ConfirmCancelDialog confirmCancelDialog = new ConfirmCancelDialog(mActivity,"是否确认删除");
            // Order of steps: dismiss, delete from storage, report to the listener, then remove
            // from the list. The size passed to the listener is size - 1, the count after removal.
            // Example with 5 rows, deleting position 1: the listener gets (1, 4), the list drops
            // to 4 and notifyItemRangeChanged(1, 3) rebinds the rows that moved up. Deleting the
            // last row (position 4) leaves position equal to the new size, so no range change is
            // sent.
            confirmCancelDialog.setOnConfirmListener(v12 -> {
                confirmCancelDialog.dismiss();
                MoveBeanService.deleteOne(moveBeanList.get(position));
                mOnItemDeleteListener.deteleOneItem(position, moveBeanList.size() - 1);
                moveBeanList.remove(position);
                notifyItemRemoved(position);
                if (position != moveBeanList.size()) {
                    notifyItemRangeChanged(position, moveBeanList.size() - position);
                }
            });
            confirmCancelDialog.setOnCancelListener((View.OnClickListener) v13 -> ((ConfirmCancelDialog)confirmCancelDialog).dismiss());
            confirmCancelDialog.show();
        });
    }

    @Override
    public int getItemCount() {
        return moveBeanList.size();
    }

    /**
     * Returns the same count as getItemCount.
     */
    public int getListSize() {
        return moveBeanList.size();
    }

    public List<MoveBean> getMoveBeanList(){
        return moveBeanList;
    }

}
