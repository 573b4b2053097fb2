/*
 * Binds each YssbListBean row to a line showing its time, whether it is a buy or a sale on
 * someone's behalf, its category name, its count in pieces and its amount in yuan.
 */
package com.daltarix.hywuliu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.beans.YssbListBean;

import java.util.ArrayList;
import java.util.List;

public class YssbListAdapter extends RecyclerView.Adapter<YssbListAdapter.ViewHolder> {
    private List<YssbListBean.RowsDTO> yssbList = new ArrayList<>();
    private String mType;
    private Context mContext;

    public YssbListAdapter(List<YssbListBean.RowsDTO> rowsDTOList, Context context) {
        // Holds the caller's list directly. It must not be null, since getItemCount reads its
        // size.
        this.yssbList = rowsDTOList;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.yssb_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_date.setText(yssbList.get(position).getCtime());
        // Only a type of exactly "1" shows 代买; every other value shows 代卖. The type must not be
        // null, because equals is called on it.
        holder.tv_type.setText(yssbList.get(position).getType().equals("1") ? "代买" : "代卖");
        holder.tv_category.setText(yssbList.get(position).getCodeName());
        // Count and money are shown with a unit appended. For example, a count of 3 reads 3件 and
        // money of 20 reads 20元.
        holder.tv_danliang.setText(yssbList.get(position).getCount()+"件");
        holder.tv_price.setText(yssbList.get(position).getMoney()+"元");
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_date, tv_type, tv_category,tv_price,tv_danliang;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_category = itemView.findViewById(R.id.tv_category);

            tv_price = itemView.findViewById(R.id.tv_price);
            tv_danliang = itemView.findViewById(R.id.tv_danliang);
        }
    }

    @Override
    public int getItemCount() {
        return this.yssbList.size();
    }
}
