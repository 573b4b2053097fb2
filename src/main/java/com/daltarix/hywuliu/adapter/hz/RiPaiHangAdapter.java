/*
 * Lists day-ranking entries of type PH_TJBean.DataBean in rows inflated from
 * adapter_paihangaa_list. Each row shows the entry's getSeleves__name value beside its getCont
 * value. The list and the listener come from the constructor. Binding reads the list by position,
 * and a row tap forwards that position to the OnItemClickListener. YuePaiHangAdapter binds the
 * same bean type into the same layout.
 */
package com.daltarix.hywuliu.adapter.hz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.beans.PH_TJBean;

import java.util.ArrayList;

//日排行
public class RiPaiHangAdapter extends  RecyclerView.Adapter<RiPaiHangAdapter.LinearViewHolder> {
    private Context mContext;
    private OnItemClickListener mListener;

    private ArrayList<PH_TJBean.DataBean> arrayList;

    public RiPaiHangAdapter(Context mContext, OnItemClickListener mListener, ArrayList<PH_TJBean.DataBean> arrayList) {
        this.mContext = mContext;
        this.mListener = mListener;
        this.arrayList = arrayList;
    }


    public RiPaiHangAdapter(Context mContext, OnItemClickListener mListener) {
        this.mContext = mContext;
        this.mListener = mListener;
    }

    //创建新View，被LayoutManager所调用
    @Override
    public LinearViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false lets the row pick up the RecyclerView's
        // layout params without being added to it twice.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_paihangaa_list, viewGroup, false);
        LinearViewHolder holder = new LinearViewHolder(view);
        return holder;
    }

    //将数据与控件绑定
    @Override
    public void onBindViewHolder(LinearViewHolder holder, int position) {
        holder.name.setText(arrayList.get(position).getSeleves__name());
        holder.banben.setText(arrayList.get(position).getCont());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time, not the holder's current adapter
                // position.
                mListener.onClick(position);
            }
        });
    }

    //获取数据的数量
    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    // 自定义的ViewHolder，持有每个Item的的所有界面元素
    class LinearViewHolder extends RecyclerView.ViewHolder {
        private TextView name, banben, text_guankanshu;
        private ImageView imageView, logo;

        public LinearViewHolder(View view) {
            super(view);
            // The name is placed in tv_phone and the count in tv_shuliang; the other declared
            // views are never looked up.
            name = (TextView) view.findViewById(R.id.tv_phone);
            banben = (TextView) view.findViewById(R.id.tv_shuliang);

        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

}
