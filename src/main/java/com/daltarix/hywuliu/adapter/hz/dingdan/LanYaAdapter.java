/*
 * A RecyclerView adapter that lists pinpaiBean entries read-only, each showing its name and
 * neirong in two text views from the adapter_danhaoyuan layout. A tap reports the row's bind-time
 * position to the listener. The list is set only by the three-argument constructor, and binding
 * and counting both read it.
 */
package com.daltarix.hywuliu.adapter.hz.dingdan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.beans.pinpaiBean;

import java.util.ArrayList;

public class LanYaAdapter extends RecyclerView.Adapter<LanYaAdapter.LinearViewHolder> {

    private Context mContext;
    private OnItemClickListener mListener;
    private ArrayList<pinpaiBean> arrayList;

    public LanYaAdapter(Context mContext, OnItemClickListener OnItemClickListener, ArrayList<pinpaiBean> arrayList) {
        this.mContext = mContext;
        this.mListener = OnItemClickListener;
        this.arrayList = arrayList;
    }

    /**
     * Leaves arrayList null, so getItemCount throws if the adapter is attached after this
     * constructor.
     */
    public LanYaAdapter(Context mContext, OnItemClickListener OnItemClickListener) {
        this.mContext = mContext;
        this.mListener = OnItemClickListener;
    }

    @Override
    public LinearViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LinearViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_danhaoyuan, parent, false));
    }

    @Override
    public void onBindViewHolder(LinearViewHolder holder, int position) {
        holder.name.setText(arrayList.get(position).getName());
        // Shows the stored neirong as plain text; this adapter offers no way to edit it.
        holder.banben.setText(arrayList.get(position).getNeirong());
        //点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time.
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
            // The icon view is looked up, but binding never sets an image on it.
            iv_logistic_icon = itemView.findViewById(R.id.iv_logistic_icon);
            name = itemView.findViewById(R.id.tv_phone);
            banben = itemView.findViewById(R.id.tv_order);

        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
