/*
 * Lists SendsLogisticsListBean entries, showing a company icon cropped to a circle, the company
 * name and a price. The constructor stores the list it receives rather than a copy, and the
 * adapter has no methods that change it. Any change the caller makes to that list needs the caller
 * to notify the adapter.
 */
package com.daltarix.hywuliu.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.beans.SendsLogisticsListBean;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder>{
    private List<SendsLogisticsListBean> mOrderList;
    private Context mContext;
    /**
     * Holds the row root and the three child views that onBindViewHolder fills.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        View fruitView;
        ImageView sends_logistics_icon;
        TextView logistics_name;
        TextView sends_price;

        public ViewHolder(View  fruitView){
            super(fruitView);
            this.fruitView=fruitView;
            sends_logistics_icon=(ImageView) fruitView.findViewById(R.id.sends_logistics_icon);
            logistics_name=(TextView) fruitView.findViewById(R.id.logistics_name);
            sends_price=(TextView) fruitView.findViewById(R.id.sends_price);
        }
    }

    @Override
    public OrderListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_list_item,parent,false);
        OrderListAdapter.ViewHolder holder=new OrderListAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,int position) {

        SendsLogisticsListBean fruit=mOrderList.get(position);
        RequestOptions.bitmapTransform(new RoundedCorners(100));
        // These options apply CircleCrop to the loaded bitmap, so the company icon is drawn as a
        // circle.
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
        Glide.with(mContext).load(fruit.getComp_icon()).apply(options).into(holder.sends_logistics_icon);
        holder.logistics_name.setText(fruit.getComp_name());
        // The amount from getMoney() is shown with the suffix 元 appended.
        holder.sends_price.setText(fruit.getMoney()+"元");


    }

    @Override
    public int getItemCount() {
        return mOrderList.size();
    }

    /**
     * mOrderList must be non-null, since its size is read immediately for the log call and later
     * by getItemCount.
     */
    public OrderListAdapter(List<SendsLogisticsListBean> mOrderList, Context mContext) {
        this.mOrderList = mOrderList;
        this.mContext = mContext;
        Log.e(mOrderList.size()+"","OrderListAdapter: ");
    }
}
