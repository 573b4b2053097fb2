/*
 * Keeps an in-memory list of EnterOrderBean entries in step with storage through
 * EnterOrderBeanService and shows each as an adapter_enter_order_list row. The row shows a
 * logistics icon, the order number, an optional type name and the take code. New entries go in at
 * the top and are saved at once. Tapping the order number opens an edit dialog. The delete button
 * removes the entry from storage and from the list after confirmation, then tells the registered
 * listener.
 */
package com.daltarix.hywuliu.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.beans.request.EnterOrderBean;
import com.daltarix.hywuliu.dialogs.ConfirmCancelDialog;
import com.daltarix.hywuliu.dialogs.OrderIdEditDialog;
import com.daltarix.hywuliu.greendao.services.EnterOrderBeanService;
import com.daltarix.hywuliu.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class EnterOrderListAdapter extends RecyclerView.Adapter<EnterOrderListAdapter.ViewHolder> {
    private Activity mActivity;
    /**
     * The only list behind the rows; getEnterOrderBeanList returns this same instance.
     */
    private List<EnterOrderBean> enterBeanList = new ArrayList<>();
    private OnItemDeleteListener mOnItemDeleteListener;

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        mOnItemDeleteListener = onItemDeleteListener;
    }


    public EnterOrderListAdapter(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * A null list counts as empty. Because the list is cleared first, append always ends in
     * notifyDataSetChanged here.
     */
    public void setList(List<EnterOrderBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        enterBeanList.clear();
        append(list);
    }

    /**
     * A ranged insert is used only when rows already exist and the batch is not empty. For
     * example, 4 rows plus 3 new ones gives notifyItemRangeInserted(4, 3). Any other case
     * refreshes everything.
     */
    public void append(List<EnterOrderBean> list) {
        int startPosition = enterBeanList.size();
        int itemCount = list.size();
        enterBeanList.addAll(list);
        if (startPosition > 0 && itemCount > 0) {
            notifyItemRangeInserted(startPosition, itemCount);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Inserts at the top and saves. All positions shift by one, so every row is rebound to refresh
     * the positions captured in its click handlers.
     */
    public void append(EnterOrderBean enterBean) {
        enterBeanList.add(0, enterBean);
        EnterOrderBeanService.saveOne(enterBean);
        notifyItemInserted(0);
        if (enterBeanList.size() != 1) {
            notifyItemRangeChanged(0, enterBeanList.size());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_enter_order_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageView iv_logistic_icon = holder.iv_logistic_icon;
        TextView tv_order = holder.tv_order;
        TextView tv_type_name = holder.tv_type_name;
        TextView tv_take_code = holder.tv_take_code;
        Button delete = holder.delete;
        EnterOrderBean enterBean = enterBeanList.get(position);
        Glide.with(mActivity).load(enterBean.getLogistics_icon()).into(iv_logistic_icon);
        tv_order.setText(enterBean.getEnter_num());
        // The type label takes no space when the type name is null or empty.
        if (TextUtils.isEmpty(enterBean.getType_name())) {
            tv_type_name.setVisibility(View.GONE);
        } else {
            tv_type_name.setVisibility(View.VISIBLE);
            tv_type_name.setText(enterBean.getType_name());
        }
        tv_take_code.setText(enterBean.getTake_code());
        tv_order.setOnClickListener(v -> {
            OrderIdEditDialog dialog = new OrderIdEditDialog(mActivity, enterBean.getEnter_num());
            dialog.setOnConfirmListener(v1 -> {
                // Order numbers shorter than 10 characters are rejected and the dialog stays open.
                // A confirmed edit is saved.
                if (dialog.getEditText().length() < 10) {
                    ViewUtil.showCenterToast(mActivity, "运单号长度不得小于10位");
                    return;
                }
                enterBean.setEnter_num(dialog.getEditText());
                EnterOrderBeanService.saveOne(enterBean);
                tv_order.setText(dialog.getEditText());
                dialog.dismiss();
            });
            dialog.show();
        });
        // On confirm, the entry is removed from storage first, then the listener is called, then
        // the row is removed from the list and the view.
        delete.setOnClickListener(v -> {
            ConfirmCancelDialog orderIdDialog = new ConfirmCancelDialog(mActivity, "是否确认删除");
            orderIdDialog.setOnConfirmListener(v1 -> {
                orderIdDialog.dismiss();
                EnterOrderBeanService.deleteOne(enterBean);
                // remainNum is computed before removal, so it equals the row count afterwards.
                mOnItemDeleteListener.deteleOneItem(position, enterBeanList.size() - 1);
                enterBeanList.remove(position);
                notifyItemRemoved(position);
                // Rows below the removed one are rebound so their delete handlers capture the new
                // positions. Removing position 0 of 3 marks 2 rows from position 0 as changed.
                if (position != enterBeanList.size()) { //如果移除的是最后一个，忽略
                    notifyItemRangeChanged(position, enterBeanList.size() - position);
                }
                notifyDataSetChanged();
            });
            // The confirm dialog fills the screen over a transparent background and can be
            // cancelled by back or by an outside touch.
            Window dialogWindow = orderIdDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;   // 宽度
            lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度
            dialogWindow.setAttributes(lp);
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
            orderIdDialog.setCancelable(true);
            orderIdDialog.setCanceledOnTouchOutside(true);
            orderIdDialog.setOnCancelListener((View.OnClickListener) v1 -> orderIdDialog.dismiss());
            orderIdDialog.show();
        });
    }

    @Override
    public int getItemCount() {
        return enterBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_logistic_icon;
        TextView tv_order;
        TextView tv_type_name;
        TextView tv_take_code;
        Button delete;

        ViewHolder(View itemView) {
            super(itemView);
            iv_logistic_icon = itemView.findViewById(R.id.iv_logistic_icon);
            tv_order = itemView.findViewById(R.id.tv_order);
            tv_type_name = itemView.findViewById(R.id.tv_type_name);
            tv_take_code = itemView.findViewById(R.id.tv_take_code);
            delete = itemView.findViewById(R.id.delete);
        }
    }

    /**
     * Hands out the live backing list; changes made through it skip the adapter's notify calls.
     */
    public List<EnterOrderBean> getEnterOrderBeanList() {
        return enterBeanList;
    }

    /**
     * Called with the removed row's position and the number of rows that remain.
     */
    public interface OnItemDeleteListener {
        void deteleOneItem(int position, int remainNum);
    }
    public int getListSize() {
        return enterBeanList.size();
    }
}
