/*
 * A RecyclerView adapter that lists DD_LBBean.DataBean orders. Each row shows the courier icon via
 * Glide, the logistic code if any, the creation time formatted by getStrTime, the send and receive
 * names, and a state label. States 1, 2 and 3 each get their own text, colour and background,
 * which binding rewrites on every call because views are recycled. A tap reports the bind-time
 * position to the listener.
 */
package com.daltarix.hywuliu.adapter.hz.dingdan;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.beans.DD_LBBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class QuanBuDingDanAdapter extends RecyclerView.Adapter<QuanBuDingDanAdapter.LinearViewHolder> {

    private Context mContext;
    private OnItemClickListener mListener;
    private ArrayList<DD_LBBean.DataBean> arrayList;

    public QuanBuDingDanAdapter(Context mContext, OnItemClickListener OnItemClickListener, ArrayList<DD_LBBean.DataBean> arrayList) {
        this.mContext = mContext;
        this.mListener = OnItemClickListener;
        this.arrayList = arrayList;
    }

    /**
     * Leaves arrayList null, so binding or counting throws until a list-bearing instance is used.
     */
    public QuanBuDingDanAdapter(Context mContext, OnItemClickListener OnItemClickListener) {
        this.mContext = mContext;
        this.mListener = OnItemClickListener;
    }

    @Override
    public QuanBuDingDanAdapter.LinearViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuanBuDingDanAdapter.LinearViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_kuaididingdan, parent, false));
    }

    @Override
    public void onBindViewHolder(QuanBuDingDanAdapter.LinearViewHolder holder, int position) {
        // Both branches set visibility, so a recycled view hidden for an empty code is shown again
        // for a row that has one. A null code throws on equals.
        if (arrayList.get(position).getLogisticCode().equals("")) {
            holder.name.setVisibility(View.GONE);
        } else {
            holder.name.setVisibility(View.VISIBLE);
            holder.name.setText(arrayList.get(position).getLogisticCode());
        }
        Glide.with(mContext).load(arrayList.get(position).getComp_icon()).into(holder.logo);
        // create_time must be a numeric string of seconds, or getStrTime throws.
        holder.riqi.setText(getStrTime(arrayList.get(position).getCreate_time()));
        holder.text_fajiandizhi.setText(arrayList.get(position).getSend_aname());
        // Only states 1, 2 and 3 are handled; any other value leaves the label, colour and
        // background the recycled view last had.
        if (arrayList.get(position).getState() == 1) {
            holder.tv_retention_time.setText("打印");
            holder.tv_retention_time.setTextColor(Color.parseColor("#01D171"));
            holder.tv_retention_time.setBackgroundResource(R.drawable.st_jijiandingdan25);
        } else if (arrayList.get(position).getState() == 2) {
            holder.tv_retention_time.setText("已完成");
            holder.tv_retention_time.setTextColor(Color.parseColor("#5366ff"));
            holder.tv_retention_time.setBackgroundResource(R.drawable.st_jijiandingdan_yiwancheng25);
        } else if (arrayList.get(position).getState() == 3) {
            holder.tv_retention_time.setText("已取消");
            holder.tv_retention_time.setTextColor(Color.parseColor("#bbbbbb"));
            holder.tv_retention_time.setBackgroundResource(R.drawable.st_jijiandingdan_yiquxiao25);
        }
        holder.tv_daoda.setText(arrayList.get(position).getReceive_aname());
        //点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class LinearViewHolder extends RecyclerView.ViewHolder {
        private ImageView logo;
        private TextView name;
        private TextView banben;
        private TextView riqi;
        private TextView text_fajiandizhi;
        private TextView tv_daoda;
        private TextView text_guankanshu;
        private ImageView imageView;
        private TextView tv_retention_time;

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

    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * Treats the input as seconds since the epoch and multiplies by 1000 for Date, so "5" becomes
     * 5000 ms. The result is formatted in the device's default time zone. Non-numeric or null
     * input makes Long.valueOf throw NumberFormatException. A new SimpleDateFormat is made on each
     * call, so no formatter is shared.
     */
    public static String getStrTime(String cc_time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lcc_time = Long.valueOf(cc_time);
        String re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }
}
