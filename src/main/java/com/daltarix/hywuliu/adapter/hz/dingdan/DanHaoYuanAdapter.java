/*
 * A RecyclerView adapter that lists DHY_LBBean.DataBean rows, showing each row's name, its icon
 * loaded by Glide, and its comp_id. Each row's Shan_T control opens a KKDialog confirmation. On
 * confirm, entries whose comp_id is "-1" are refused with a toast, and any other entry's id goes
 * to goSC_DHY on the hosting DanHaoYuanActivity. A tap on the row itself reports its position to
 * the listener.
 */
package com.daltarix.hywuliu.adapter.hz.dingdan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.activity.hz.dingdan.DanHaoYuanActivity;
import com.daltarix.hywuliu.beans.DHY_LBBean;
import com.daltarix.hywuliu.beans.pinpaiBean;
import com.daltarix.hywuliu.utils.dialog.KKDialog;

import java.util.ArrayList;

public class DanHaoYuanAdapter extends RecyclerView.Adapter<DanHaoYuanAdapter.LinearViewHolder> {

    private Context mContext;
    private OnItemClickListener mListener;
    private ArrayList<DHY_LBBean.DataBean> arrayList;

    public DanHaoYuanAdapter(Context mContext, OnItemClickListener OnItemClickListener, ArrayList<DHY_LBBean.DataBean> arrayList) {
        this.mContext = mContext;
        this.mListener = OnItemClickListener;
        this.arrayList = arrayList;
    }

    /**
     * Leaves arrayList null, so binding or counting throws until a list-bearing instance is used.
     */
    public DanHaoYuanAdapter(Context mContext, OnItemClickListener OnItemClickListener) {
        this.mContext = mContext;
        this.mListener = OnItemClickListener;
    }

    @Override
    public LinearViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LinearViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_danhaoyuan1, parent, false));
    }

    @Override
    public void onBindViewHolder(LinearViewHolder holder, int position) {
        // A fresh listener is set on each bind, replacing the one from the view's previous row.
        holder.Shan_T.setOnClickListener(view -> {
            new KKDialog(mContext, "是否确认删除此单号源？").showDialog(() -> {
                // The entry is read when the dialog is confirmed, using the bind-time position, so
                // it is whatever sits at that index in the list at that moment.
                DHY_LBBean.DataBean dataBean = arrayList.get(position);
                // An entry with comp_id "-1" is blocked here and never passed on. A null comp_id
                // would throw on equals.
                if (dataBean.getComp_id().equals("-1")) {
                    Toast.makeText(mContext, "同城单号源不可删除！", Toast.LENGTH_LONG).show();
                } else {
                    ((DanHaoYuanActivity) mContext).goSC_DHY(dataBean.getId());
                }
            });
        });
        holder.name.setText(arrayList.get(position).getName());
        // Glide loads asynchronously into the recycled ImageView and is tied to mContext's
        // lifecycle.
        Glide.with(mContext).load(arrayList.get(position).getIcon()).into(holder.iv_logistic_icon);
        // The second text view shows the raw comp_id value.
        holder.banben.setText(arrayList.get(position).getComp_id());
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
        private TextView text_guankanshu;
        private ImageView imageView;
        private TextView Shan_T;
        private ImageView iv_logistic_icon;

        public LinearViewHolder(View itemView) {
            super(itemView);
            Shan_T = itemView.findViewById(R.id.Shan_T);
            iv_logistic_icon = itemView.findViewById(R.id.iv_logistic_icon);
            name = itemView.findViewById(R.id.tv_phone);
            banben = itemView.findViewById(R.id.tv_order);

        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    private ArrayList<pinpaiBean> data;
}
