/*
 * Binds DD_LBBean.DataBean order records to rows inflated from adapter_jijiandingdan for a
 * RecyclerView. Each row shows the logistic code, a courier icon loaded through Glide, the
 * creation time converted by getStrTime, the sender and receiver names, and a status label picked
 * from the record's state. Binding and getItemCount both read the same stored list by position. A
 * tap on a row passes that position to the OnItemClickListener given at construction, so the
 * caller looks the record up in its own list.
 */
package com.daltarix.hywuliu.adapter.hz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.beans.DD_LBBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

//订单
public class JiJianDingDanAdapter extends RecyclerView.Adapter<JiJianDingDanAdapter.LinearViewHolder> {
    private Context mContext;
    private OnItemClickListener mListener;

    /**
     * Holds the caller's list by reference rather than a copy, so changes to that list show up
     * once the adapter is notified.
     */
    private ArrayList<DD_LBBean.DataBean> arrayList;

    public JiJianDingDanAdapter(Context mContext, OnItemClickListener mListener, ArrayList<DD_LBBean.DataBean> arrayList) {
        this.mContext = mContext;
        this.mListener = mListener;
        this.arrayList = arrayList;
    }


    public JiJianDingDanAdapter(Context mContext, OnItemClickListener mListener) {
        this.mContext = mContext;
        this.mListener = mListener;
    }

    //创建新View，被LayoutManager所调用
    @Override
    public LinearViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_jijiandingdan, viewGroup, false);
        LinearViewHolder holder = new LinearViewHolder(view);
        return holder;
    }

    /**
     * Treats cc_time as seconds since the epoch and multiplies by 1000 because Date takes
     * milliseconds, then formats in the device's default time zone; for example "60" becomes
     * 1970-01-01 00:01:00 when that zone is UTC. A null or non-numeric string makes Long.valueOf
     * throw NumberFormatException.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long lcc_time = Long.valueOf(cc_time);

        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }

    //将数据与控件绑定
    @Override
    public void onBindViewHolder(LinearViewHolder holder, int position) {


        holder.name.setText(arrayList.get(position).getLogisticCode());
        Glide.with(mContext).load(arrayList.get(position).getComp_icon()).into(holder.logo);
        holder.riqi.setText(getStrTime(arrayList.get(position).getCreate_time()));
        holder.text_fajiandizhi.setText(arrayList.get(position).getSend_aname());
        // State 1, 2 and 3 map to the print, completed and cancelled labels; any other state sets
        // no text on tv_retention_time.
        if (arrayList.get(position).getState()==1){
            holder.tv_retention_time.setText("打印");
        } else if (arrayList.get(position).getState()==2) {
            holder.tv_retention_time.setText("已完成");
        }else if (arrayList.get(position).getState()==3){
            holder.tv_retention_time.setText("已取消");
        }

        holder.tv_daoda.setText(arrayList.get(position).getReceive_aname());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the position this row had when it was bound.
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
        private TextView name, riqi, text_fajiandizhi, tv_daoda, tv_retention_time, banben;
        private ImageView imageView, logo;
        private View LiLa_toubu;

   public LinearViewHolder(View view) {
       super(view);
       logo = (ImageView) view.findViewById(R.id.iv_logistic_icon);
       name = (TextView) view.findViewById(R.id.tv_order);
       riqi = (TextView) view.findViewById(R.id.tv_riqi);
       // text_fajiandizhi is bound to the tv_phone view but receives the sender name in
       // onBindViewHolder.
       text_fajiandizhi = view.findViewById(R.id.tv_phone);
       tv_daoda = view.findViewById(R.id.tv_daoda);
       tv_retention_time = view.findViewById(R.id.tv_retention_time);

   }
}

    public interface OnItemClickListener {
        void onClick(int position);
    }

}
