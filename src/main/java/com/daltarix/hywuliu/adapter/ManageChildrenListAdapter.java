/*
 * Renders stock rows of SelectStockPrimterRes through RecyclerArrayAdapter, which owns the item
 * list. Each row shows the entry time formatted with mm_dd_hh_mm, the logistics icon, the phone,
 * the entry number and the pickup code. A retention-day counter appears only for items whose state
 * is "4". The constructor keeps the two state strings passed in, and setData decides visibility
 * from each item's own state.
 */
package com.daltarix.hywuliu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.beans.response.SelectStockPrimterRes;
import com.daltarix.hywuliu.utils.MyDateUtil;

public class ManageChildrenListAdapter extends RecyclerArrayAdapter<SelectStockPrimterRes> {
    private String state;
    private String notification_state;
    private Context mContext;

    public ManageChildrenListAdapter(Context context, String notification_state, String state) {
        super(context);
        mContext = context;
        this.notification_state = notification_state;
        this.state = state;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    class ViewHolder extends BaseViewHolder<SelectStockPrimterRes> {
        /**
         * These initialisers run after the super constructor has inflated
         * adapter_manage_children_fragment, so itemView is already set when findViewById is
         * called.
         */
        TextView tv_time = itemView.findViewById(R.id.tv_time);
        TextView tv_state_or_type = itemView.findViewById(R.id.tv_state_or_type);
        ImageView iv_logistic_icon = itemView.findViewById(R.id.iv_logistic_icon);
        TextView tv_phone = itemView.findViewById(R.id.tv_phone);
        TextView tv_order = itemView.findViewById(R.id.tv_order);
        TextView tv_take_code = itemView.findViewById(R.id.tv_take_code);

        TextView tv_retention_time = itemView.findViewById(R.id.tv_retention_time);

        ViewHolder(ViewGroup parent) {
            super(parent, R.layout.adapter_manage_children_fragment);
        }

        @Override
        public void setData(SelectStockPrimterRes data) {
            tv_time.setText(MyDateUtil.timeStamp2Date(data.getEnter_time(), MyDateUtil.mm_dd_hh_mm));
            Glide.with(mContext).load(data.getLogistics_icon()).into(iv_logistic_icon);
            tv_phone.setText(data.getEnter_phone());
            tv_order.setText(data.getEnter_num());
            tv_take_code.setText(data.getTake_code());
            // Calling equals on the literal gives false for a null state instead of throwing. For
            // example, state "4" with a retention time of 5 shows "滞留5天".
            if("4".equals(data.getState())){
                tv_retention_time.setVisibility(View.VISIBLE);
                tv_retention_time.setText("滞留"+data.getRetention_time()+"天");
            }else {
                // INVISIBLE keeps the view's space so rows stay the same height, and it resets
                // recycled rows whose previous item showed a counter.
                tv_retention_time.setVisibility(View.INVISIBLE);
            }

        }
    }
}
