/*
 * Shows a list of DayLogisticsListBean entries, one dispatch_list_item row each, with the company
 * name, the money amount followed by 元, and the creation time. That time is a seconds timestamp
 * turned into "MM-dd HH:mm" text by timeStamp2Date. The adapter keeps the caller's list by
 * reference, so getItemCount and binding follow whatever that list holds when RecyclerView asks.
 */
package com.daltarix.hywuliu.adapter;

import android.content.Context;
import android.icu.text.SimpleDateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.beans.DayLogisticsListBean;

import java.util.Date;
import java.util.List;

public class DispatchListAdapter extends RecyclerView.Adapter<DispatchListAdapter.ViewHolder> {
    private List<DayLogisticsListBean> mOrderList;
    private Context mContext;
    static class  ViewHolder extends RecyclerView.ViewHolder{
        View fruitView;
        TextView sends_price;
        TextView logistics_name;
        TextView logistics_time;

        public ViewHolder(@NonNull View fruitView) {
            super(fruitView);
            this.fruitView = fruitView;
            logistics_name = fruitView.findViewById(R.id.logistics_name);
            sends_price = fruitView.findViewById(R.id.sends_price);
            logistics_time = fruitView.findViewById(R.id.logistics_time);
        }
    }
    @NonNull
    @Override
    public DispatchListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dispatch_list_item, parent, false);
        DispatchListAdapter.ViewHolder holder = new DispatchListAdapter.ViewHolder(view);
        return holder;
    }
    @Override
    public void onBindViewHolder(@NonNull DispatchListAdapter.ViewHolder holder, int position) {
        DayLogisticsListBean orderlist = mOrderList.get(position);
        orderlist.getComp_icon();
        holder.logistics_name.setText(orderlist.getComp_name());
        holder.sends_price.setText(orderlist.getMoney()+"元");
        // getCreate_time() is concatenated with "" first, so a null value becomes the text "null".
        // timeStamp2Date then returns an empty string for it instead of failing to parse.
        holder.logistics_time.setText(timeStamp2Date(orderlist.getCreate_time()+"","MM-dd HH:mm"));
    }
    @Override
    public int getItemCount() {

        return mOrderList.size();
    }

    public DispatchListAdapter(List<DayLogisticsListBean> mOrderList, Context mContext) {
        this.mOrderList = mOrderList;
        this.mContext = mContext;
        Log.e(mOrderList.size() + "", "OrderListAdapter: ");
    }
    /**
     * Turns a seconds string into milliseconds by appending "000" before parsing, so "1700000000"
     * becomes 1700000000000L. Null, empty or "null" input gives "". A null or empty format falls
     * back to "yyyy-MM-dd HH:mm:ss". Text that is not a whole number makes Long.valueOf throw
     * NumberFormatException.
     */
    public String timeStamp2Date(String seconds, String format) {
        if (seconds == null || seconds.isEmpty() || seconds.equals("null")) {
            return "";
        }
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(Long.valueOf(seconds + "000")));
    }
}
