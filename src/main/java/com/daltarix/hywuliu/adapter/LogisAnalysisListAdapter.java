/*
 * Lists per-carrier logistics statistics: the icon, the name, a count with the unit 票 and an
 * optional abnormal-data line. The adapter owns its list. setList replaces the contents and
 * toggles a no-data layout, and the append overloads add to the list with the least-wide
 * notification that fits. Tapping the abnormal-data text reports the row's current adapter
 * position to the listener set through setOnItemClickListener. setAbnomalData writes one flag onto
 * every held bean and then redraws all rows.
 */
package com.daltarix.hywuliu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.beans.response.LogisticsAnaysisBean;

import java.util.ArrayList;
import java.util.List;

//物流统计
public class LogisAnalysisListAdapter extends RecyclerView.Adapter<LogisAnalysisListAdapter.ViewHolder> {

    private Context mContext;
    private List<LogisticsAnaysisBean> logisticsAnaysisBeanList;
    private String enter_time;

    /**
     * Used by the abnormal-data click handler, so it must be set before any row's abnormal text
     * can be tapped.
     */
    OnItemClickListener mClickListener;

    public LogisAnalysisListAdapter(Context context) {
        this.mContext = context;
        logisticsAnaysisBeanList = new ArrayList<>();
    }

    /**
     * Applies only to beans currently in the list; beans appended later keep whatever flag they
     * already carry.
     */
    public void setAbnomalData(boolean abnomalData) {
        for (LogisticsAnaysisBean logisticsAnaysisBean : logisticsAnaysisBeanList) {
            logisticsAnaysisBean.setIs_abnormal_data(abnomalData);
        }
        notifyDataSetChanged();
    }

    public void setEnter_time(String enter_time) {
        this.enter_time = enter_time;
    }

    public void setList(List<LogisticsAnaysisBean> list, LinearLayout ll_no_data) {
        logisticsAnaysisBeanList.clear();
        // The list is empty after the clear, so append's oldSize is 0 and it always falls back to
        // notifyDataSetChanged here.
        append(list);
        // An empty list shows ll_no_data; any other size hides it with GONE.
        if (list.size() == 0) {
            ll_no_data.setVisibility(View.VISIBLE);
        } else {
            ll_no_data.setVisibility(View.GONE);
        }
    }

    public void append(List<LogisticsAnaysisBean> list) {
        // 更新数据集
        int oldSize = logisticsAnaysisBeanList.size();
        int newSize = list.size();
        logisticsAnaysisBeanList.addAll(list);
        // For example, 4 existing rows plus 3 new ones gives notifyItemRangeInserted(4, 3). An
        // empty list before the call, or nothing added, triggers a full refresh.
        if (oldSize > 0 && newSize > 0) {
            notifyItemRangeInserted(oldSize, newSize);
        } else {
            notifyDataSetChanged();
        }
    }

    public void append(LogisticsAnaysisBean logisticsAnaysisBean) {
        // 更新数据集
        int oldSize = logisticsAnaysisBeanList.size();
        logisticsAnaysisBeanList.add(logisticsAnaysisBean);
        // One item added to 6 existing rows gives notifyItemRangeInserted(6, 1).
        if (oldSize > 0) {
            notifyItemRangeInserted(oldSize, 1);
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_logistic_analysis_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        // The listener is attached once per holder and reads the position at click time, so it
        // follows the row after inserts shift it. getAdapterPosition can return
        // RecyclerView.NO_POSITION (-1) while the holder has no current position.
        viewHolder.tv_abnormal_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = viewHolder.getAdapterPosition();
                mClickListener.onItemClick(position);
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LinearLayout content = holder.content;
        ImageView iv_logistic_icon = holder.iv_logistic_icon;
        TextView tv_logistic_name = holder.tv_logistic_name;
        TextView tv_abnormal_data = holder.tv_abnormal_data;
        TextView tv_logistic_num = holder.tv_logistic_num;
        View divide = holder.divide;
        LogisticsAnaysisBean logisticsAnaysisBean = logisticsAnaysisBeanList.get(position);
        // 设置数据
        Glide.with(mContext).load(logisticsAnaysisBean.getLogistics_icon()).into(iv_logistic_icon);
        tv_logistic_name.setText(logisticsAnaysisBean.getLogistics_name());
        // For example, a num of 12 displays as "12票".
        tv_logistic_num.setText(logisticsAnaysisBean.getNum() + "票");
        // A non-null numday shows the line as "异常数据--" followed by the value, for example
        // "异常数据--3"; null hides it with GONE, which also resets recycled rows.
        if (logisticsAnaysisBean.getNumday() != null) {
            tv_abnormal_data.setVisibility(View.VISIBLE);
            tv_abnormal_data.setText("异常数据--" + logisticsAnaysisBean.getNumday());
        } else {
            tv_abnormal_data.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return logisticsAnaysisBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout content;
        ImageView iv_logistic_icon;
        TextView tv_logistic_name;
        TextView tv_abnormal_data;
        TextView tv_logistic_num;
        View divide;

        ViewHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            iv_logistic_icon = itemView.findViewById(R.id.iv_logistic_icon);
            tv_logistic_name = itemView.findViewById(R.id.tv_logistic_name);
            tv_abnormal_data = itemView.findViewById(R.id.tv_abnormal_data);
            tv_logistic_num = itemView.findViewById(R.id.tv_logistic_num);
            divide = itemView.findViewById(R.id.divide);
        }

    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
