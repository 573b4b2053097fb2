/*
 * Shows picked image paths as tiles followed by one add tile, used while fewer than 6 images are
 * present. Tapping the add tile or a tile's delete icon only forwards the event through
 * UpOnClickListner. The listener owns the list change and any notify call, so setUpOnClickListner
 * must be called before the user taps.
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

public class PicListAdapter extends RecyclerView.Adapter<PicListAdapter.ViewHolder> {
    private List<String> imagList = new ArrayList<>();
    private Context mContext;
    /**
     * Set through setUpOnClickListner and called directly by the click handlers with no null
     * check.
     */
    public UpOnClickListner upOnClickListner;

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic, ivUp, ivDelete;

        public ViewHolder(View view) {
            super(view);
            ivPic = view.findViewById(R.id.iv_pic);
            ivUp = view.findViewById(R.id.iv_up);
            ivDelete = view.findViewById(R.id.iv_delete);
        }
    }

    /**
     * setOnUpCick fires from the add tile, and setDeleteClick receives the adapter position of the
     * image to remove.
     */
    public interface UpOnClickListner {
        void setOnUpCick();

        void setDeleteClick(int position);

    }

    public PicListAdapter(List<String> imagList, Context context) {
        this.imagList = imagList;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_pic_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Position equal to the image count is the trailing add tile. It exists only when
        // getItemCount adds the extra slot, that is, with fewer than 6 images.
        if (position == imagList.size()) {
            holder.ivUp.setVisibility(View.VISIBLE);
            holder.ivPic.setVisibility(View.GONE);
            holder.ivDelete.setVisibility(View.GONE);

        } else {
            holder.ivUp.setVisibility(View.GONE);
            holder.ivPic.setVisibility(View.VISIBLE);
            holder.ivDelete.setVisibility(View.VISIBLE);
            // The path is loaded as a bitmap into the picture view; the add icon and delete icon
            // are toggled opposite to it.
            Glide.with(mContext).asBitmap().load(imagList.get(position)).into(holder.ivPic);
        }


        holder.ivUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upOnClickListner.setOnUpCick();
            }
        });


        // The position is captured at bind time, so the listener's list change must be followed by
        // a notify that rebinds rows.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upOnClickListner.setDeleteClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Fewer than 6 images adds the upload slot: 3 images give 4 items. With 6 or more, only
        // the images are shown and no add tile appears.
        return (imagList.size() < 6) ? imagList.size() + 1 : imagList.size();
    }

    public void setUpOnClickListner(UpOnClickListner upOnClickListner) {
        this.upOnClickListner = upOnClickListner;
    }
}
