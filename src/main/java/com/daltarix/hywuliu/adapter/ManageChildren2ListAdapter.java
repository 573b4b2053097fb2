/*
 * Renders rows of SendListBean.DataDTO.Data2DTO through RecyclerArrayAdapter, which owns the item
 * list; this class supplies only the row holder. Each row shows create_time as given, without
 * formatting, an icon loaded from spare1, and the brand name, id and province. These three values
 * go into the views named for phone, order and pickup code.
 */
package com.daltarix.hywuliu.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.beans.response.SendListBean;

public class ManageChildren2ListAdapter extends RecyclerArrayAdapter<SendListBean.DataDTO.Data2DTO> {
    private Context mContext;

    public ManageChildren2ListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    class ViewHolder extends BaseViewHolder<SendListBean.DataDTO.Data2DTO> {
        /**
         * These initialisers run after the super constructor has inflated
         * adapter_manage_children2_fragment, so itemView is already set when findViewById is
         * called.
         */
        TextView tv_time = itemView.findViewById(R.id.tv_time);
        TextView tv_state_or_type, tv_retention_time;
        ImageView iv_logistic_icon = itemView.findViewById(R.id.iv_logistic_icon);
        TextView tv_phone = itemView.findViewById(R.id.tv_phone);
        TextView tv_order = itemView.findViewById(R.id.tv_order);
        TextView tv_take_code = itemView.findViewById(R.id.tv_take_code);


        ViewHolder(ViewGroup parent) {
            super(parent, R.layout.adapter_manage_children2_fragment);
        }

        @Override
        public void setData( SendListBean.DataDTO.Data2DTO data) {
            tv_time.setText(data.getCreate_time());
            // into() replaces any pending Glide load on this recycled ImageView, so an icon from
            // the row's previous item does not appear late.
            Glide.with(mContext).load(data.getSpare1()).into(iv_logistic_icon);
            tv_phone.setText(data.getBrand_name());
            tv_order.setText(data.getId());
            tv_take_code.setText(data.getProvince());

        }
    }
}
