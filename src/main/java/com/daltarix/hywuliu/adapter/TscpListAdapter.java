/*
 * Binds a list of offer entries to rows. Each row labels Spare1 as the enterprise, Tname as the
 * main business and Spare3 as a price in yuan.
 */
package com.daltarix.hywuliu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.beans.TscpBean;

import java.util.ArrayList;
import java.util.List;

public class TscpListAdapter extends RecyclerView.Adapter<TscpListAdapter.ViewHolder> {
    private List<TscpBean.DataDTO> tscpList = new ArrayList<>();
    private String mType;
    private Context mContext;

    public TscpListAdapter(List<TscpBean.DataDTO> tscpBeanList, Context context) {
        // The given list is kept as is, not copied. It must not be null, since getItemCount reads
        // its size.
        this.tscpList = tscpBeanList;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tscp_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_qy.setText("企业: " + tscpList.get(position).getSpare1());
        holder.tv_cp.setText("主要经营: " + tscpList.get(position).getTname());
        // The price label is built as 价格: plus Spare3 plus 元, so a Spare3 of 12.5 reads 价格:12.5元.
        holder.tv_price.setText("价格:" + tscpList.get(position).getSpare3() + "元");
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_qy, tv_cp, tv_price, tv_edit;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_qy = itemView.findViewById(R.id.tv_qy);
            tv_cp = itemView.findViewById(R.id.tv_cp);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_edit = itemView.findViewById(R.id.tv_edit);
        }
    }

    @Override
    public int getItemCount() {
        return this.tscpList.size();
    }
}
