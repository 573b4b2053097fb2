/*
 * A RecyclerView adapter that lists PH_TJBean.DataBean rows, each showing its seleves__name and
 * cont values in two text views. A tap reports the row's bind-time position to the listener. The
 * list is set only by the three-argument constructor, and binding and counting both read it.
 */
package com.daltarix.hywuliu.adapter.hz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.beans.PH_TJBean;

import java.util.ArrayList;

public class ZongPaiHangAdapter extends RecyclerView.Adapter<ZongPaiHangAdapter.LinearViewHolder> {

    private Context mContext;
    private OnItemClickListener mListener;
    private ArrayList<PH_TJBean.DataBean> arrayList;

    public ZongPaiHangAdapter(Context mContext, OnItemClickListener OnItemClickListener, ArrayList<PH_TJBean.DataBean> arrayList) {
        this.mContext = mContext;
        this.mListener = OnItemClickListener;
        this.arrayList = arrayList;
    }

    /**
     * Leaves arrayList null, so getItemCount throws if the adapter is attached after this
     * constructor.
     */
    public ZongPaiHangAdapter(Context mContext, OnItemClickListener OnItemClickListener) {
        this.mContext = mContext;
        this.mListener = OnItemClickListener;
    }

    @Override
    public LinearViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LinearViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_paihangaa_list, parent, false));
    }

    @Override
    public void onBindViewHolder(LinearViewHolder holder, int position) {
        // Both text views are set on every bind, so a recycled view never keeps a previous row's
        // values.
        holder.name.setText(arrayList.get(position).getSeleves__name());
        holder.banben.setText(arrayList.get(position).getCont());
        //点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured at bind time; after inserts or removals without a
                // rebind it may no longer match the row.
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

        public LinearViewHolder(View itemView) {
            super(itemView);
            // Only these two views are looked up; the other holder fields stay null.
            name = itemView.findViewById(R.id.tv_phone);
            banben = itemView.findViewById(R.id.tv_shuliang);

        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
