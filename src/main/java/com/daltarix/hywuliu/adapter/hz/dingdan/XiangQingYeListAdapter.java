/*
 * A RecyclerView adapter that lists orderLogsBean entries, one text line each. Each line is the
 * entry's create_time formatted by getStrTime, a space, and its info text. A tap reports the row's
 * bind-time position to the listener. The list is set only by the three-argument constructor.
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
import com.daltarix.hywuliu.beans.orderLogsBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class XiangQingYeListAdapter extends RecyclerView.Adapter<XiangQingYeListAdapter.LinearViewHolder> {

    private Context mContext;
    private OnItemClickListener mListener;
    private ArrayList<orderLogsBean> data;

    public XiangQingYeListAdapter(Context mContext, OnItemClickListener OnItemClickListener, ArrayList<orderLogsBean> data) {
        this.mContext = mContext;
        this.mListener = OnItemClickListener;
        this.data = data;
    }

    /**
     * Leaves data null, so getItemCount throws if the adapter is attached after this constructor.
     */
    public XiangQingYeListAdapter(Context mContext, OnItemClickListener OnItemClickListener) {
        this.mContext = mContext;
        this.mListener = OnItemClickListener;
    }

    @Override
    public XiangQingYeListAdapter.LinearViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new XiangQingYeListAdapter.LinearViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_dingdanxiangqing, parent, false));
    }

    @Override
    public void onBindViewHolder(LinearViewHolder holder, int position) {

        // For a create_time of "5" and info "x", the line is the formatted time for 5000 ms, then
        // " x". A non-numeric time throws before anything is shown.
        holder.name.setText(getStrTime(data.get(position).getCreate_time()) + " " + data.get(position).getInfo());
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
        return data.size();
    }

    class LinearViewHolder extends RecyclerView.ViewHolder {
        private ImageView logo;
        private TextView name;
        private TextView banben;
        private TextView text_guankanshu;
        private ImageView imageView;

        public LinearViewHolder(View itemView) {
            super(itemView);
            // Only the time view is looked up; the other holder fields stay null.
            name = itemView.findViewById(R.id.tv_time);

        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * Same conversion as in QuanBuDingDanAdapter: seconds are multiplied by 1000 and formatted in
     * the default time zone. Non-numeric or null input throws NumberFormatException.
     */
    public static String getStrTime(String cc_time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lcc_time = Long.valueOf(cc_time);
        String re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }
}
