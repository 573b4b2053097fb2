/*
 * Shows stock records as rows with a logistics icon, a grouped phone number, the order number, the
 * pickup code and an optional type label. Callers fill the list through setList, which clears and
 * then appends, or through the two append overloads, which choose between a ranged insert notice
 * and a full refresh. Tapping the order number opens OrderIdEditDialog prefilled with it.
 * Confirming puts the edited text on that row's TextView and does not store it in the record.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.beans.response.SelectStockPrimterRes;
import com.daltarix.hywuliu.dialogs.OrderIdEditDialog;

import java.util.ArrayList;
import java.util.List;

public class RunHomeAdapter extends RecyclerView.Adapter<RunHomeAdapter.ViewHolder> {

    /**
     * The adapter keeps this one list instance for its lifetime and here only clears and appends
     * to it. getMoveBeanList hands out this same object, so changes made from outside need their
     * own notify call.
     */
    private List<SelectStockPrimterRes> moveBeanList = new ArrayList<>();
    private Activity mActivity;
    private OnItemDeleteListener mOnItemDeleteListener;

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.mOnItemDeleteListener = onItemDeleteListener;
    }

    public interface OnItemDeleteListener {
        void deteleOneItem(int position, int type);
    }

    public RunHomeAdapter(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Clearing first makes append see an old size of 0, so a reload always takes the full-refresh
     * branch.
     */
    public void setList(List<SelectStockPrimterRes> data) {
        moveBeanList.clear();
        append(data);
    }

    /**
     * A ranged insert is used only when both the old and new sizes are positive: 5 items plus 3
     * gives notifyItemRangeInserted(5, 3), which binds positions 5 to 7. Filling an empty list or
     * appending nothing falls back to notifyDataSetChanged. A null list throws on data.size().
     */
    public void append(List<SelectStockPrimterRes> data) {
        int oldAdapterSize = moveBeanList.size();
        int newAdapterSize = data.size();

        moveBeanList.addAll(data);

        if (oldAdapterSize > 0 && newAdapterSize > 0) {
            notifyItemRangeInserted(oldAdapterSize, newAdapterSize);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Same rule for one item: adding to an empty list refreshes everything; otherwise only the new
     * last position is inserted.
     */
    public void append(SelectStockPrimterRes data) {
        int oldAdapterSize = moveBeanList.size();
        int newAdapterSize = 1;

        moveBeanList.add(data);

        if (oldAdapterSize > 0) {
            notifyItemRangeInserted(oldAdapterSize, newAdapterSize);
        } else {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_run_home, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageView iv_logistic_icon = holder.iv_logistic_icon;
        TextView tv_phone = holder.tv_phone;
        TextView tv_order = holder.tv_order;
        TextView tv_take_code = holder.tv_take_code;
        TextView tv_type_name = holder.tv_type_name;

        SelectStockPrimterRes item = moveBeanList.get(position);
        Glide.with(mActivity).load(item.getLogistics_icon()).into(iv_logistic_icon);

        // Only an 11-character number is grouped 3-4-4, so 12345678901 shows as 123 4567 8901; any
        // other length shows the no-phone text. A null phone throws here.
        if (item.getEnter_phone().length() != 11) {
            tv_phone.setText("暂无手机号");
        } else {
            tv_phone.setText(
                    item.getEnter_phone().substring(0, 3) + " "
                            + item.getEnter_phone().substring(3, 7) + " "
                            + item.getEnter_phone().substring(7, 11)
            );
        }

        tv_order.setText(item.getEnter_num());

        tv_take_code.setText(item.getTake_code());

        // Visibility is set in both branches because a recycled row may still carry the state from
        // its previous item.
        if (TextUtils.isEmpty(item.getType_name())) {
            tv_type_name.setVisibility(View.GONE);
        } else {
            tv_type_name.setVisibility(View.VISIBLE);
            tv_type_name.setText(item.getType_name());
        }

        tv_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderIdEditDialog dialog = new OrderIdEditDialog(mActivity, item.getEnter_num());
                dialog.setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the visible text changes; the record keeps its old number, so a
                        // later rebind of this row shows the old number again.
                        tv_order.setText(dialog.getEditText());
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return moveBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_logistic_icon;
        TextView tv_phone;
        TextView tv_order;
        TextView tv_take_code;
        TextView tv_type_name;
        Button delete;

        ViewHolder(View itemView) {
            super(itemView);
            iv_logistic_icon = itemView.findViewById(R.id.iv_logistic_icon);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            tv_order = itemView.findViewById(R.id.tv_order);
            tv_take_code = itemView.findViewById(R.id.tv_take_code);
            tv_type_name = itemView.findViewById(R.id.tv_type_name);

            delete = itemView.findViewById(R.id.delete);
        }
    }

    /**
     * Returns the same count as getItemCount.
     */
    public int getListSize() {
        return moveBeanList.size();
    }

    public List<SelectStockPrimterRes> getMoveBeanList() {
        return moveBeanList;
    }
}
