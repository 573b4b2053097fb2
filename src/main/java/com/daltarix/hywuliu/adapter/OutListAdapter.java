/*
 * Shows OutBean records in a RecyclerView with the same row layout and behavior as the move list,
 * except that nothing is saved to storage. The list passed to the constructor is kept as the
 * backing list. Because of that, setList and clear also empty the caller's list. New single items
 * are added at the end, and a confirmed delete removes the row only from memory before redrawing
 * the whole list.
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
import com.daltarix.hywuliu.beans.request.OutBean;
import com.daltarix.hywuliu.dialogs.ConfirmCancelDialog;
import com.daltarix.hywuliu.dialogs.OrderIdEditDialog;

import java.util.List;

public class OutListAdapter extends RecyclerView.Adapter<OutListAdapter.ViewHolder> {
    /**
     * This is the list object given to the constructor. getOutBeanList returns it too, so the
     * adapter and the caller share one list.
     */
    private List<OutBean> outBeanList;
    private Activity mActivity;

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

    public OutListAdapter(Activity activity,List<OutBean> list){
        mActivity = activity;
        outBeanList = list;
    }

    /**
     * After clear() the original count is 0, so append always falls back to a full refresh here.
     */
    public void setList(List<OutBean> list) {
        outBeanList.clear();
        append(list);
    }

    /**
     * A range insert is used only when rows existed and new ones arrive. For example, 2 existing
     * plus 3 new gives notifyItemRangeInserted(2, 3); anything else redraws everything.
     */
    public void append(List<OutBean> list) {
        int originCount = outBeanList.size();
        int insertCount = list.size();

        outBeanList.addAll(list);

        if (originCount > 0 && insertCount > 0) {  // 插入多条数据
            notifyItemRangeInserted(originCount, insertCount);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Appends at the end, so existing positions do not shift. With 2 rows the new one is announced
     * as notifyItemRangeInserted(2, 1), while an empty list gets a full refresh.
     */
    public void append(OutBean outBean) {
        int originCount = outBeanList.size();
        outBeanList.add(outBean);
        if (originCount > 0) {
            notifyItemRangeInserted(originCount, 1);
        } else {
            notifyDataSetChanged();
        }
    }

    public void clear() {
        outBeanList.clear();
        notifyDataSetChanged();
    }

    public List<OutBean> getOutBeanList(){
        return outBeanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_out_list, parent, false);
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
        final OutBean outBean = outBeanList.get(position);
        Glide.with(mActivity).load(outBean.getLogistics_icon()).into(iv_logistic_icon);
        // An 11-character phone is split 3-4-4, for example "13800001111" becomes "138 0000 1111".
        // Null or any other length shows a placeholder text.
        if (outBean.getEnter_phone() != null && outBean.getEnter_phone().length() == 11) {
            tv_phone.setText(outBean.getEnter_phone().substring(0, 3) + " " + outBean.getEnter_phone().substring(3, 7) + " " + outBean.getEnter_phone().substring(7, 11));
        } else {
            tv_phone.setText("暂无手机号");
        }
        tv_order.setText(outBean.getEnter_num());
        tv_take_code.setText(outBean.getTake_code());

        // Visibility is set in both branches because recycled holders may carry the state of a
        // previous row.
        if(TextUtils.isEmpty(outBean.getType_name())){
            tv_type_name.setVisibility(View.GONE);
        }else {
            tv_type_name.setVisibility(View.VISIBLE);
            tv_type_name.setText(outBean.getType_name());
        }



        // Confirming the edit changes only the displayed text. outBean keeps its original
        // enter_num, which returns on rebind.
        tv_order.setOnClickListener(v -> {
            OrderIdEditDialog orderIdEditDialog = new OrderIdEditDialog(mActivity,outBean.getEnter_num());
            orderIdEditDialog.setOnConfirmListener(v1 -> {
                tv_order.setText(orderIdEditDialog.getEditText());
                orderIdEditDialog.dismiss();
            });
            orderIdEditDialog.show();
        });

        delete.setOnClickListener(v -> {
            ConfirmCancelDialog confirmCancelDialog = new ConfirmCancelDialog(mActivity,"是否确认删除");
            // Removes by the position captured at bind time. notifyDataSetChanged then rebinds
            // every row, so each remaining row captures its updated position.
            confirmCancelDialog.setOnConfirmListener(v12 -> {
                confirmCancelDialog.dismiss();
                outBeanList.remove(position);
                notifyDataSetChanged();
            });
            confirmCancelDialog.setOnCancelListener((View.OnClickListener) v13 -> ((ConfirmCancelDialog)confirmCancelDialog).dismiss());
            confirmCancelDialog.show();
        });
    }

    @Override
    public int getItemCount() {
        return outBeanList.size();
    }

}
