/*
 * Renders filter-result rows of SelectStockPrimterRes through RecyclerArrayAdapter, which owns the
 * item list, so this class supplies only the row holder. Each row shows the entry time, a
 * notification-state label and a background taken from OrderStatus maps, the logistics icon,
 * phone, entry number, pickup code and an optional type name.
 */
package com.daltarix.hywuliu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.beans.response.SelectStockPrimterRes;
import com.daltarix.hywuliu.cons.OrderStatus;
import com.daltarix.hywuliu.utils.MyDateUtil;

//筛选列表
public class FilterListAdapter extends RecyclerArrayAdapter<SelectStockPrimterRes> {
    private Context mContext;

    public FilterListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    class ViewHolder extends BaseViewHolder<SelectStockPrimterRes> {
        /**
         * These initialisers run after the super constructor has inflated adapter_filter_item,
         * because Java runs field initialisers only after super() returns, so itemView is already
         * set.
         */
        TextView tv_time = itemView.findViewById(R.id.tv_time);
        TextView tv_state_or_type = itemView.findViewById(R.id.tv_state_or_type);
        ImageView iv_logistic_icon = itemView.findViewById(R.id.iv_logistic_icon);
        TextView tv_phone = itemView.findViewById(R.id.tv_phone);
        TextView tv_order = itemView.findViewById(R.id.tv_order);
        TextView tv_type_name = itemView.findViewById(R.id.tv_type_name);
        TextView tv_take_code = itemView.findViewById(R.id.tv_take_code);

        ViewHolder(ViewGroup parent) {
            super(parent, R.layout.adapter_filter_item);
        }

        @Override
        public void setData(SelectStockPrimterRes data) {
            tv_time.setText(MyDateUtil.timeStamp2Date(data.getEnter_time(), MyDateUtil.mm_dd_hh_mm));
            // The label text and the background drawable come from two maps keyed by the same
            // notification state, so the text and its colour change together.
            tv_state_or_type.setText(OrderStatus.NOTIFICATION_STATE_MAP.get(data.getNotification_state()));
            tv_state_or_type.setBackground(mContext.getResources().getDrawable(OrderStatus.NOTIFICATION_STATE_BACKGROUND_MAP.get(data.getNotification_state())));
            Glide.with(mContext).load(data.getLogistics_icon()).into(iv_logistic_icon);
            tv_phone.setText(data.getEnter_phone());
            tv_order.setText(data.getEnter_num());
            tv_take_code.setText(data.getTake_code());
            // A null or empty type name hides the view with GONE so it takes no space; the else
            // branch makes it visible again, because a recycled holder may have been hidden for an
            // earlier item.
            if (TextUtils.isEmpty(data.getType_name())) {
                tv_type_name.setVisibility(View.GONE);
            } else {
                tv_type_name.setVisibility(View.VISIBLE);
                tv_type_name.setText(data.getType_name());
            }

        }
    }
}
