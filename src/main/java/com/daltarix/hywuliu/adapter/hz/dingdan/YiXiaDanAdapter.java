/*
 * Fills adapter_kuaididingdan rows in a RecyclerView from a list of order records:
 * onCreateViewHolder inflates a row, LinearViewHolder looks up its views, and onBindViewHolder
 * writes the logistic code, a Glide-loaded icon, formatted creation time, sender, receiver and a
 * colored state badge. An empty logistic code hides its view. For state 1 the badge text differs
 * from the other order adapters, while color and background stay the same. Taps go to the
 * OnItemClickListener with the bound position, and arrayList must be set before items are
 * requested.
 */
package com.daltarix.hywuliu.adapter.hz.dingdan;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.beans.DD_LBBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class YiXiaDanAdapter extends RecyclerView.Adapter<YiXiaDanAdapter.LinearViewHolder>{
        private Context mContext;
    private OnItemClickListener mListener;
    private ArrayList<DD_LBBean.DataBean> arrayList;

    /**
     * Keeps the list passed in by reference rather than copying it.
     */
    public YiXiaDanAdapter(Context mContext, OnItemClickListener mListener, ArrayList<DD_LBBean.DataBean> arrayList) {
        this.mContext = mContext;
        this.mListener = mListener;
        this.arrayList = arrayList;
    }

    /**
     * Leaves arrayList at its default null; only context and listener are stored.
     */
    public YiXiaDanAdapter(Context mContext, OnItemClickListener mListener) {
        this.mContext = mContext;
        this.mListener = mListener;
    }

    @Override
    public LinearViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LinearViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_kuaididingdan, parent, false));
    }

    @Override
    public void onBindViewHolder(final LinearViewHolder holder, final int position) {
        // Hides the code view for an empty code. Setting VISIBLE in the else branch undoes a hide
        // left on a recycled holder.
        if (arrayList.get(position).getLogisticCode().equals("")) {
            holder.name.setVisibility(View.GONE);
        } else {
            holder.name.setVisibility(View.VISIBLE);
            holder.name.setText(arrayList.get(position).getLogisticCode());
        }

            Glide.with(mContext).load(arrayList.get(position).getComp_icon()).into(holder.logo);
            holder.riqi.setText(getStrTime(arrayList.get(position).getCreate_time()));
            holder.text_fajiandizhi.setText(arrayList.get(position).getSend_aname());

            // State 1, 2 or 3 each sets badge text, color and background together. Other states
            // change none of them, so the badge shows the last bound item's values.
            if(arrayList.get(position).getState()==1){
                holder.tv_retention_time.setText("未打印");
                holder.tv_retention_time.setTextColor(Color.parseColor("#01D171"));
                holder.tv_retention_time.setBackgroundResource(R.drawable.st_jijiandingdan25);
            }
            else if(arrayList.get(position).getState()==2){
                holder.tv_retention_time.setText("已完成");
                holder.tv_retention_time.setTextColor(Color.parseColor("#5366ff"));
                holder.tv_retention_time.setBackgroundResource(R.drawable.st_jijiandingdan_yiwancheng25);
            }
            else if(arrayList.get(position).getState()==3){
                holder.tv_retention_time.setText("已取消");
                holder.tv_retention_time.setTextColor(Color.parseColor("#bbbbbb"));
                holder.tv_retention_time.setBackgroundResource(R.drawable.st_jijiandingdan_yiquxiao25);
            }

            holder.tv_daoda.setText(arrayList.get(position).getReceive_aname());

        // Reports the position captured at bind time to mListener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    class LinearViewHolder extends RecyclerView.ViewHolder {
        private ImageView logo,imageView;
        private TextView name, riqi, text_fajiandizhi, tv_daoda, banben, tv_retention_time;

        public LinearViewHolder(View itemView) {
            super(itemView);

            logo = itemView.findViewById(R.id.iv_logistic_icon);
            name = itemView.findViewById(R.id.tv_order);
            riqi = itemView.findViewById(R.id.tv_riqi);
            text_fajiandizhi = itemView.findViewById(R.id.tv_phone);
            tv_daoda = itemView.findViewById(R.id.tv_daoda);
            tv_retention_time = itemView.findViewById(R.id.tv_retention_time);
        }

    }

    /**
     * Parses cc_time as seconds, scales by 1000 into the milliseconds Date expects and formats in
     * the default time zone. For example, "86400" becomes 86400000 ms, shown as 1970-01-02
     * 00:00:00 in UTC. A non-numeric, empty or null value throws NumberFormatException.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;

    }

}
