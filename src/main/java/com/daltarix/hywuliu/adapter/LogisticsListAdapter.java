/*
 * Lists logistics brands in a RecyclerView, with the icon, the name and a selected look driven by
 * each bean's checked flag. The adapter never changes those flags. A row tap passes the view and
 * position to the listener, which must update the beans and notify the adapter for the highlight
 * to move. The constructor stores the caller's list, so edits to it appear only after a notify
 * call.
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
import com.daltarix.hywuliu.beans.LogisticsBean;

import java.util.List;

public class LogisticsListAdapter extends RecyclerView.Adapter<LogisticsListAdapter.ViewHolder> {
    private Context context;
    private List<LogisticsBean> logisticsBeanList;

    /**
     * Called on every row tap, so it must be set through setItemClickListener before rows can be
     * tapped.
     */
    private OnItemClickListener mItemClickListener;

    public LogisticsListAdapter(Context context, List<LogisticsBean> logisticsBeanList) {
        this.context = context;
        this.logisticsBeanList = logisticsBeanList;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout item;
        ImageView iv_brand;
        TextView tv_brand;

        ViewHolder(View view) {
            super(view);
            item = view.findViewById(R.id.item);
            iv_brand = view.findViewById(R.id.iv_brand);
            tv_brand = view.findViewById(R.id.tv_brand);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot set to false, RecyclerView attaches the row itself while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_brand_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        LinearLayout item = holder.item;
        ImageView iv_brand = holder.iv_brand;
        TextView tv_brand = holder.tv_brand;

        Glide.with(context).load(logisticsBeanList.get(position).getLogistics_icon()).into(iv_brand);
        tv_brand.setText(logisticsBeanList.get(position).getLogistics_name());
        // Mirrors the bean's checked flag onto the view's selected state on every bind, so
        // recycled rows do not keep another item's highlight.
        tv_brand.setSelected(logisticsBeanList.get(position).getChecked());

        // The lambda captures the position passed to this bind, so the position reported is the
        // one the row was last bound at.
        item.setOnClickListener(v -> mItemClickListener.onItemClick(v, position));
    }

    @Override
    public int getItemCount() {
        return logisticsBeanList.size();
    }

    public void setItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

}
