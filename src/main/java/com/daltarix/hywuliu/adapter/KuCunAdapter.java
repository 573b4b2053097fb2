/*
 * Shows one row per KuCunBean.DataBean, with the logistics name, the icon and the count followed
 * by the unit 票. The constructor stores the caller's list and listener. Changes the caller makes
 * to that list appear only after a notify call. A click on a row passes its position to the
 * listener.
 */
package com.daltarix.hywuliu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.beans.KuCunBean;

import java.util.ArrayList;

public class KuCunAdapter extends RecyclerView.Adapter<KuCunAdapter.LinearViewHolder> {

    private Context mContext;
    private ArrayList<KuCunBean.DataBean> arrayList;
    /**
     * Called on every row click, so it must be non-null.
     */
    private OnItemClickListener mListener;

    public KuCunAdapter(Context context, OnItemClickListener mListener,ArrayList<KuCunBean.DataBean> arrayList) {
        super();
        this.mContext = context;
        this.mListener = mListener;
        this.arrayList=arrayList;
    }

    @Override
    public KuCunAdapter.LinearViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LinearViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_kuncun_item, parent, false));
    }

    @Override
    public void onBindViewHolder(LinearViewHolder holder, final int position) {
        holder.name.setText(arrayList.get(position).getLogistics_name());
        Glide.with(mContext).load(arrayList.get(position).getIcon()).into(holder.logo);
        // For example, a count of 12 displays as "12票".
        holder.banben.setText(arrayList.get(position).getCont()+"票");
        // A new listener is set on each bind and captures the position passed to that bind, so the
        // click reports the position the row was last bound at.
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

    class LinearViewHolder extends RecyclerView.ViewHolder {
        private ImageView logo;
        private TextView name;
        private TextView banben;

        private ImageView imageView;
        private TextView text_guankanshu;

        /**
         * Only logo, name and banben are looked up here; the view ids are shared with the other
         * logistics row layouts.
         */
        public LinearViewHolder(View view) {
            super(view);
            logo=view.findViewById(R.id.iv_logistic_icon);
            name=view.findViewById(R.id.tv_logistic_name);
            banben=view.findViewById(R.id.tv_logistic_num);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

}
