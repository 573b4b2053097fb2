/*
 * Shows OrderRecoderBean items as an image plus a text line in a RecyclerView. The list passed to
 * the constructor is kept as the backing list, and refresh appends more items to it and redraws
 * everything.
 */
package com.daltarix.hywuliu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.beans.OrderRecoderBean;

import java.util.List;

public class OrderRecoderListAdapter extends RecyclerView.Adapter<OrderRecoderListAdapter.ViewHolder>{
    private List<OrderRecoderBean> orderRecoderBeanList;
    private Context mContext;
    static class ViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView textView;

        /**
         * Finds the image and text views once per inflated row so binding does not repeat the
         * lookups.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView=(ImageView) itemView.findViewById(R.id.image_order);
            textView=(TextView) itemView.findViewById(R.id.text_order);
        }
    }

    public OrderRecoderListAdapter(List<OrderRecoderBean> orderRecoderBeanList, Context mContext) {
        this.orderRecoderBeanList = orderRecoderBeanList;
        this.mContext = mContext;
    }

    @Override
    public OrderRecoderListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_order_list_item,parent,false);
        OrderRecoderListAdapter.ViewHolder holder = new OrderRecoderListAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderRecoderListAdapter.ViewHolder holder, int position) {
        OrderRecoderBean bean = orderRecoderBeanList.get(position);
        // The text comes from getTest() and the image URL from getImageurl(), loaded by Glide.
        holder.textView.setText(bean.getTest());
        Glide.with(mContext).load(bean.getImageurl()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return orderRecoderBeanList.size();
    }

    /**
     * Inserting at index size() is the same as appending to the end. For example, 4 existing plus
     * 3 new gives positions 4 to 6, and notifyDataSetChanged then redraws every row.
     */
    public void refresh(List<OrderRecoderBean> data) {
        final int postion = orderRecoderBeanList.size();
        orderRecoderBeanList.addAll(postion,data);
        notifyDataSetChanged();
    }
}
