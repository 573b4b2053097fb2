/*
 * Binds SelectStockPrimterRes records to notice rows through EasyRecyclerView's
 * RecyclerArrayAdapter, which keeps the data list itself and calls setData for each row. The
 * notification state is turned into both a label and a background drawable through the two
 * OrderStatus maps. A retention-days line appears only for records whose state is "4".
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
import com.daltarix.hywuliu.cons.OrderStatus;
import com.daltarix.hywuliu.utils.MyDateUtil;

public class NoticeListAdapter extends RecyclerArrayAdapter<SelectStockPrimterRes> {
    /**
     * Kept for resource lookups and Glide, which need a Context inside the holder's setData.
     */
    private Context mContext;

    public NoticeListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    /**
     * The field initializers run after super(parent, layout) returns, so itemView is already
     * inflated when findViewById runs.
     */
    class ViewHolder extends BaseViewHolder<SelectStockPrimterRes> {
        TextView tv_time = itemView.findViewById(R.id.tv_time);
        TextView tv_state_or_type = itemView.findViewById(R.id.tv_state_or_type);
        ImageView iv_logistic_icon = itemView.findViewById(R.id.iv_logistic_icon);
        TextView tv_phone = itemView.findViewById(R.id.tv_phone);
        TextView tv_order = itemView.findViewById(R.id.tv_order);
        TextView tv_take_code = itemView.findViewById(R.id.tv_take_code);
        TextView tv_retention_time = itemView.findViewById(R.id.tv_retention_time);

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.adapter_notice_item);
        }

        @Override
        public void setData(SelectStockPrimterRes res) {
            // The entry timestamp is formatted with MyDateUtil using its month-day-hour-minute
            // pattern constant.
            tv_time.setText(MyDateUtil.timeStamp2Date(res.getEnter_time(), MyDateUtil.mm_dd_hh_mm));
            tv_state_or_type.setText(OrderStatus.NOTIFICATION_STATE_MAP.get(res.getNotification_state()));
            // The same notification_state key drives both the label text and the drawable resource
            // looked up for the background.
            tv_state_or_type.setBackground(mContext.getResources().getDrawable(OrderStatus.NOTIFICATION_STATE_BACKGROUND_MAP.get(res.getNotification_state())));
            Glide.with(mContext).load(res.getLogistics_icon()).into(iv_logistic_icon);
            tv_phone.setText(res.getEnter_phone());
            tv_order.setText(res.getEnter_num());
            tv_take_code.setText(res.getTake_code());
            // The state is compared as the string "4". INVISIBLE, not GONE, keeps the retention
            // view's space, so rows stay aligned whether or not it is shown.
            if ("4".equals(res.getState())) {
                tv_retention_time.setVisibility(View.VISIBLE);
                tv_retention_time.setText("滞留" + res.getRetention_time() + "天");
            } else {
                tv_retention_time.setVisibility(View.INVISIBLE);
            }
        }
    }
}
