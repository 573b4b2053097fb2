/*
 * Shows a list of strings in item_select_list rows and reports the tapped row's view and position
 * through OnItemClickListener. Unlike the category adapters, it keeps no selection or highlight
 * state.
 */
package com.daltarix.hywuliu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daltarix.hywuliu.R;

import java.util.List;

public class SelectDataListAdapter extends RecyclerView.Adapter<SelectDataListAdapter.ViewHolder> {

    private Context context;
    private OnItemClickListener mItemClickListener;

    /**
     * Kept by reference, not copied; changes made through the caller's list need a notify call
     * before they show.
     */
    private List<String> mList;

    public SelectDataListAdapter(Context context, List<String> dataList) {
        this.context = context;
        this.mList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_select_list, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectDataListAdapter.ViewHolder holder, int position) {

        LinearLayout item = holder.item;
        TextView tv_name = holder.tv_name;

        tv_name.setText(mList.get(position));

        // The position is fixed at bind time. The listener must be set through
        // setItemClickListener before any tap, or the tap throws NullPointerException.
        item.setOnClickListener(view -> {
            mItemClickListener.onItemClick(view, position);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout item;
        TextView tv_name;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    // 点击监听
    public void setItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
