// Stand-in for com.jude:easyrecyclerview's RecyclerArrayAdapter: a list adapter with item clicks and a
// "more" footer that asks for the next page when shown, or a "no more" footer once an empty page is added.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private final List<T> mObjects = new ArrayList<>();
    private int mMoreRes, mNoMoreRes;
    private OnMoreListener mMoreListener;
    private OnItemClickListener mItemClickListener;
    private boolean mNoMore, mLoading;

    public RecyclerArrayAdapter(Context context) {
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    public void addAll(Collection<? extends T> items) {
        mObjects.addAll(items);
        mNoMore = items.isEmpty();
        mLoading = false;
        notifyDataSetChanged();
    }

    public void clear() {
        mObjects.clear();
        mNoMore = false;
        mLoading = false;
        notifyDataSetChanged();
    }

    /** Stops asking for the next page until items are added or the list is cleared. */
    public void pauseMore() {
        mLoading = true;
    }

    public List<T> getAllData() {
        return new ArrayList<>(mObjects);
    }

    public int getCount() {
        return mObjects.size();
    }

    public void setMore(int layoutRes, OnMoreListener listener) {
        mMoreRes = layoutRes;
        mMoreListener = listener;
    }

    public void setNoMore(int layoutRes) {
        mNoMoreRes = layoutRes;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    private int footerRes() {
        if (mObjects.isEmpty()) return 0;
        return mNoMore ? mNoMoreRes : mMoreListener == null ? 0 : mMoreRes;
    }

    @Override
    public int getItemCount() {
        return mObjects.size() + (footerRes() != 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < mObjects.size() ? 0 : footerRes();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != 0) return new BaseViewHolder(parent, viewType);
        BaseViewHolder holder = OnCreateViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (mItemClickListener != null && position != RecyclerView.NO_POSITION) mItemClickListener.onItemClick(position);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (position < mObjects.size()) {
            holder.setData(mObjects.get(position));
        } else if (!mNoMore && !mLoading) {
            mLoading = true;
            holder.itemView.post(mMoreListener::onMoreShow);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnMoreListener {
        void onMoreShow();

        void onMoreClick();
    }
}
