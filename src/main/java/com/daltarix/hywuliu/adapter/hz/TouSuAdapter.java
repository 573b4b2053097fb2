/*
 * Binds complaint records of type YH_TS_listBean.DataBean to rows inflated from
 * adapter_tousu_list. Each row shows the phone and complaint text, the date and the time of one
 * timestamp formatted by MyDateUtil, and a handled or unhandled badge. The record's isHh flag
 * decides whether the recycler_toubu view is shown. A tap forwards the row position to the
 * OnItemClickListener.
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
import com.daltarix.hywuliu.beans.YH_TS_listBean;
import com.daltarix.hywuliu.utils.MyDateUtil;

import java.util.ArrayList;

//投诉
public class TouSuAdapter extends RecyclerView.Adapter<TouSuAdapter.LinearViewHolder> {
    private Context mContext;
    private OnItemClickListener mListener;

    private ArrayList<YH_TS_listBean.DataBean> arrayList;

    public TouSuAdapter(Context mContext, OnItemClickListener mListener, ArrayList<YH_TS_listBean.DataBean> arrayList) {
        this.mContext = mContext;
        this.mListener = mListener;
        this.arrayList = arrayList;
    }

    //创建新View，被LayoutManager所调用
    @Override
    public LinearViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_tousu_list, viewGroup, false);
        LinearViewHolder holder = new LinearViewHolder(view);
        return holder;
    }

    //将数据与控件绑定
    @Override
    public void onBindViewHolder(LinearViewHolder holder, int position) {


        // Both branches set visibility, so a recycled row never keeps the previous record's state
        // for this view.
        if (arrayList.get(position).isHh()) {
            holder.recycler_toubu.setVisibility(View.VISIBLE);
        } else {
            holder.recycler_toubu.setVisibility(View.GONE);
        }
        // One getTime value is split in two: the date pattern goes to text_riqi and the
        // time-of-day pattern goes to tv_type_name, despite that view's name.
        holder.text_riqi.setText(MyDateUtil.timeStamp2Date(arrayList.get(position).getTime(), MyDateUtil.yyyy_mm_dd));
        holder.tv_phone.setText(arrayList.get(position).getPhone());
        holder.tv_order.setText(arrayList.get(position).getContext());
        holder.tv_type_name.setText(MyDateUtil.timeStamp2Date(arrayList.get(position).getTime(), MyDateUtil.hh_mm_ss));


        // Only the exact string "1" marks the complaint as handled; any other value gets the
        // unhandled text and background. Setting both text and background in each branch keeps
        // recycled rows consistent, and a null getScspare1 throws NullPointerException here.
        if (arrayList.get(position).getScspare1().equals("1")){
            holder.text_shifouchuli.setText("已处理");
            holder.text_shifouchuli.setBackgroundResource(R.drawable.yichuli_beijing);
        }else {
            holder.text_shifouchuli.setText("未处理");
            holder.text_shifouchuli.setBackgroundResource(R.drawable.weichuli_beijing);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands back the position captured when the row was bound.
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

        private View recycler_toubu;
        private TextView text_riqi, tv_phone, tv_order, tv_type_name, text_shifouchuli;

        public LinearViewHolder(View view) {
            super(view);

            text_shifouchuli = view.findViewById(R.id.text_shifouchuli);
            recycler_toubu = view.findViewById(R.id.recycler_toubu);
            text_riqi = (TextView) view.findViewById(R.id.text_riqi);
            tv_phone = (TextView) view.findViewById(R.id.tv_phone);
            tv_order = (TextView) view.findViewById(R.id.tv_order);
            tv_type_name = (TextView) view.findViewById(R.id.tv_type_name);

        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

}
