/*
 * Shows second-level category names (getAname) from a list of YssbCatogeryBean.DataDTO.ChildrenDTO
 * and colors the last tapped row main blue and the others gray. A tap stores its position and
 * forwards the view and position to the listener without notifying, so the caller must refresh for
 * the highlight to move. setSelectItem clears the selection back to -1 and redraws every row.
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
import com.daltarix.hywuliu.beans.response.YssbCatogeryBean;

import java.util.List;

public class SelectCategory2ListAdapter extends RecyclerView.Adapter<SelectCategory2ListAdapter.ViewHolder> {

    private Context context;
    private OnItemClickListener mItemClickListener;
    private int selectItem = -1;

    /**
     * Kept by reference, not copied; changes to it need a notify call from the caller.
     */
    private List<YssbCatogeryBean.DataDTO.ChildrenDTO> mList;

    public SelectCategory2ListAdapter(Context context, List<YssbCatogeryBean.DataDTO.ChildrenDTO> dataList) {
        this.context = context;
        this.mList = dataList;
    }

    /**
     * Takes no argument: it always resets to no selection and calls notifyDataSetChanged, so every
     * row turns gray.
     */
    public void setSelectItem() {
        selectItem = -1;
        notifyDataSetChanged();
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
    public void onBindViewHolder(@NonNull SelectCategory2ListAdapter.ViewHolder holder, int position) {

        LinearLayout item = holder.item;
        TextView tv_name = holder.tv_name;

        tv_name.setText(mList.get(position).getAname());

        // A row is blue only while its position equals selectItem; both branches set a color so
        // recycled rows do not keep a stale one.
        if(selectItem == position) {
            tv_name.setTextColor(context.getResources().getColor(R.color.main_blue_color));
        } else {
            tv_name.setTextColor(context.getResources().getColor(R.color.gray_666666));
        }

        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener must be set before any tap, or this throws NullPointerException.
                selectItem = position;
                mItemClickListener.onItemClick(view, position);
            }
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
