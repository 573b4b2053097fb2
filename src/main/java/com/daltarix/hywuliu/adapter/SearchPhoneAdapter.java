/*
 * Lists phone numbers, each split into a seven-character head and a four-character tail, and
 * reports the full tapped number through OnItemClickListener. setList clears the list and then
 * appends. append sends a ranged insert only when both the old list and the added data are
 * non-empty, and a full refresh otherwise.
 */
package com.daltarix.hywuliu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daltarix.hywuliu.R;

import java.util.ArrayList;
import java.util.List;

public class SearchPhoneAdapter extends RecyclerView.Adapter<SearchPhoneAdapter.ViewHolder>{

    private List<String> phoneList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(String phone);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setList(List<String> data) {
        phoneList.clear();
        append(data);
    }

    /**
     * For example, 2 numbers plus 4 gives notifyItemRangeInserted(2, 4); adding to an empty list
     * or adding nothing refreshes everything.
     */
    public void append(List<String> data) {
        int oldAdapterSize = phoneList.size();
        int newAdapterSize = data.size();

        phoneList.addAll(data);

        if (oldAdapterSize > 0 && newAdapterSize > 0) {
            notifyItemRangeInserted(oldAdapterSize, newAdapterSize);
        } else {
            notifyDataSetChanged();
        }
    }

    public void append(String data) {
        int oldAdapterSize = phoneList.size();
        int newAdapterSize = 1;

        phoneList.add(data);

        if (oldAdapterSize > 0) {
            notifyItemRangeInserted(oldAdapterSize, newAdapterSize);
        } else {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_search_phone, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        TextView tv_phone_head = holder.tv_phone_head;
        TextView tv_phone_tail = holder.tv_phone_tail;
        LinearLayout ll_content = holder.ll_content;

        // Every string must hold at least 11 characters, or substring throws
        // StringIndexOutOfBoundsException. 12345678901 shows as 1234567 and 8901, and anything
        // past the eleventh character is not shown.
        tv_phone_head.setText(phoneList.get(position).substring(0, 7));
        tv_phone_tail.setText(phoneList.get(position).substring(7, 11));

        // The lambda keeps the bind-time position and reads the number at tap time; the listener
        // must be set before any tap.
        ll_content.setOnClickListener(v -> mOnItemClickListener.onItemClick(phoneList.get(position)));
    }

    @Override
    public int getItemCount() {
        return phoneList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_phone_head, tv_phone_tail;
        LinearLayout ll_content;

        ViewHolder(View itemView) {
            super(itemView);
            tv_phone_head = itemView.findViewById(R.id.tv_phone_head);
            tv_phone_tail = itemView.findViewById(R.id.tv_phone_tail);
            ll_content = itemView.findViewById(R.id.ll_content);
        }
    }
}
