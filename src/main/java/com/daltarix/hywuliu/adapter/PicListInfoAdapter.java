/*
 * Shows a read-only list of image paths, one ImageView per entry loaded as a bitmap with Glide,
 * with no click handling.
 */
package com.daltarix.hywuliu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daltarix.hywuliu.R;

import java.util.ArrayList;
import java.util.List;

public class PicListInfoAdapter extends RecyclerView.Adapter<PicListInfoAdapter.ViewHolder> {
    /**
     * The empty list here is replaced by the constructor argument, which becomes the backing list.
     */
    private List<String> imagList = new ArrayList<>();
    private Context mContext;

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        public ViewHolder(View view) {
            super(view);
            ivPic = view.findViewById(R.id.iv_pic);
        }
    }
    public PicListInfoAdapter(List<String> imagList, Context context) {
        this.imagList = imagList;
        this.mContext=context;
    }

    @Override
    public PicListInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pic_item,parent,false);
        PicListInfoAdapter.ViewHolder holder = new PicListInfoAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder( final PicListInfoAdapter.ViewHolder holder, int position) {
        // Each position maps directly to one path, so the item count equals the list size.
        Glide.with(mContext).asBitmap().load(imagList.get(position)).into(holder.ivPic);
    }

    @Override
    public int getItemCount() {
        return imagList.size();
    }


}
