/*
 * Shows VSorting records as exes_order_item rows, each labelled with the parent shop name and
 * logistics name joined by "--". Taps on a row's to_detial layout go to a listener set through
 * setOnItemClickListener, which receives the row's current adapter position. The list is kept by
 * reference, so the item count follows the caller's list.
 */
package com.daltarix.hywuliu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.beans.VSorting;

import java.util.List;

public class ExesOrderListAdapter extends RecyclerView.Adapter<ExesOrderListAdapter.ViewHolder> {
    private List<VSorting> mOrderList;
    private Context mContext;
    OnItemClickListener mClickListener;
    private String mType;
    static class ViewHolder extends RecyclerView.ViewHolder {
        View fruitView;
        LinearLayout to_detial;
        TextView item_names;

        public ViewHolder(@NonNull View fruitView) {
            super(fruitView);
            this.fruitView = fruitView;
            to_detial = fruitView.findViewById(R.id.to_detial);
            item_names = fruitView.findViewById(R.id.item_names);
        }
    }
    /**
     * Set before rows are tapped; the click handler calls it without a null check.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    @NonNull
    @Override
    public ExesOrderListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exes_order_item, parent, false);
        ExesOrderListAdapter.ViewHolder holder = new ExesOrderListAdapter.ViewHolder(view);
        // The handler is attached once per holder. It reads getAdapterPosition at tap time, so it
        // stays right after holders are reused or rows move.
        holder.to_detial.setOnClickListener(v -> {
            int clickPosition=holder.getAdapterPosition();
            mClickListener.onItemClick(clickPosition);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ExesOrderListAdapter.ViewHolder holder, int position) {
        VSorting orderList = mOrderList.get(position);
        orderList.getShopName();
        String p_shopName = orderList.getpShopName();
        String logisticsName = orderList.getLogisticsName();

        // A shop "S" with logistics "L" is shown as "S--L". A null part appears as the text
        // "null".
        holder.item_names.setText(p_shopName + "--" + logisticsName);
    }
    @Override
    public int getItemCount() {
        return mOrderList.size();
    }

    /**
     * Stores the given list itself, so later changes to it show up after a notify call.
     */
    public ExesOrderListAdapter(List<VSorting> mOrderList, Context mContext) {
        this.mOrderList = mOrderList;
        this.mContext = mContext;
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }
}
