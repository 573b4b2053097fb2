/*
 * Shows SendsBes entries in rows inflated from adapter_jin_e, with each entry's date in one text
 * view and its money amount in the other. The list is kept by reference and read on every bind and
 * count. A row tap hands the bound position to the OnItemClickListener.
 */
package com.daltarix.hywuliu.adapter.hz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.beans.SendsBes;

import java.util.ArrayList;

//金额
public class JinEAdapter extends RecyclerView.Adapter<JinEAdapter.LinearViewHolder> {
    private Context mContext;
    private OnItemClickListener mListener;

    private ArrayList<SendsBes> arrayList;

    public JinEAdapter(Context mContext, OnItemClickListener mListener, ArrayList<SendsBes> arrayList) {
        this.mContext = mContext;
        this.mListener = mListener;
        this.arrayList = arrayList;
    }

    //创建新View，被LayoutManager所调用
    @Override
    public LinearViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_jin_e, viewGroup, false);
        LinearViewHolder holder = new LinearViewHolder(view);
        return holder;
    }

    //将数据与控件绑定
    @Override
    public void onBindViewHolder(LinearViewHolder holder, int position) {
        holder.name.setText(arrayList.get(position).getDate());

        // Appending "" turns the amount into its string form, so setText takes it as text rather
        // than as a string resource id if getMoney returns an int.
        holder.banben.setText(arrayList.get(position).getMoney() + "");

        holder.itemView.setOnClickListener(view -> {
            mListener.onClick(position);
        });
    }

    //获取数据的数量
    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    // 自定义的ViewHolder，持有每个Item的的所有界面元素
    class LinearViewHolder extends RecyclerView.ViewHolder {
        private TextView name, banben;

        public LinearViewHolder(View view) {
            super(view);
            // The date goes into tv_logistic_name and the amount into tv_logistic_num.
            name = (TextView) view.findViewById(R.id.tv_logistic_name);
            banben = (TextView) view.findViewById(R.id.tv_logistic_num);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

}
