/*
 * Builds on EasyRecyclerView's RecyclerArrayAdapter, which keeps the item list and hands each
 * row's item to the holder's setData. Each row shows the entry time and a status label whose text
 * and background come from the OrderStatus maps keyed by the item's state. It also shows the icon,
 * phone, order number, pickup code and optional type. For states "2" and "3" the bottom bar and
 * shop name are hidden. For any other state they are shown, and the call and out buttons report to
 * the listener set through setOnListItemClickListener.
 */
package com.daltarix.hywuliu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.beans.response.SelectStockPrimterRes;
import com.daltarix.hywuliu.cons.OrderStatus;
import com.daltarix.hywuliu.utils.MyDateUtil;

public class SearchChildrenListAdapter extends RecyclerArrayAdapter<SelectStockPrimterRes> {

    private Context mContext;
    private OnListItemClickListener mOnListItemClickListener;

    public SearchChildrenListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * This is the library's creation hook; the holder inflates adapter_search_children_fragment
     * itself through the BaseViewHolder constructor.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    class ViewHolder extends BaseViewHolder<SelectStockPrimterRes> {

        TextView tv_time, tv_state_or_type, tv_phone, tv_order, tv_take_code, tv_type_name, tv_shop_name;
        ImageView iv_logistic_icon;
        LinearLayout ll_bottom, ll_call, ll_out;
        View divide_bottom;

        ViewHolder(ViewGroup parent) {
            super(parent, R.layout.adapter_search_children_fragment);

            tv_time = itemView.findViewById(R.id.tv_time);
            tv_state_or_type = itemView.findViewById(R.id.tv_state_or_type);

            iv_logistic_icon = itemView.findViewById(R.id.iv_logistic_icon);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            tv_order = itemView.findViewById(R.id.tv_order);
            tv_take_code = itemView.findViewById(R.id.tv_take_code);
            tv_type_name = itemView.findViewById(R.id.tv_type_name);

            tv_shop_name = itemView.findViewById(R.id.tv_shop_name);

            divide_bottom = itemView.findViewById(R.id.divide_bottom);
            ll_bottom = itemView.findViewById(R.id.ll_bottom);
            ll_call = itemView.findViewById(R.id.ll_call);
            ll_out = itemView.findViewById(R.id.ll_out);
        }

        @Override
        public void setData(SelectStockPrimterRes item) {
            // The entry timestamp is formatted with MyDateUtil's mm_dd_hh_mm pattern.
            tv_time.setText(MyDateUtil.timeStamp2Date(item.getEnter_time(),MyDateUtil.mm_dd_hh_mm));
            tv_state_or_type.setText(OrderStatus.STATE_MAP.get(item.getState()));

            // The background lookup must yield a drawable resource id for every state the server
            // can send.
            tv_state_or_type.setBackground(mContext.getResources().getDrawable(
                    OrderStatus.STATE_BACKGROUND_MAP.get(item.getState())));

            // equals is called on the state, so a null state throws NullPointerException. All
            // three views are set in both branches because recycled rows keep their last
            // visibility.
            if (item.getState().equals("2") || item.getState().equals("3")) {
                divide_bottom.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.GONE);
                tv_shop_name.setVisibility(View.GONE);
            } else {
                divide_bottom.setVisibility(View.VISIBLE);
                ll_bottom.setVisibility(View.VISIBLE);
                tv_shop_name.setVisibility(View.VISIBLE);
                String shop_name = item.getShop_name();
                tv_shop_name.setText(shop_name);
            }

            Glide.with(mContext).load(item.getLogistics_icon()).into(iv_logistic_icon);

            tv_phone.setText(item.getEnter_phone());
            tv_order.setText(item.getEnter_num());
            tv_take_code.setText(item.getTake_code());

            if (TextUtils.isEmpty(item.getType_name())) {
                tv_type_name.setVisibility(View.GONE);
            } else {
                tv_type_name.setVisibility(View.VISIBLE);
                tv_type_name.setText(item.getType_name());
            }

            // Both click handlers read mOnListItemClickListener at tap time, so it must be set
            // before the first tap, and a later setter call takes effect without a rebind. Each
            // handler keeps the item from this bind.
            ll_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnListItemClickListener.onCallPhone(item.getEnter_phone());
                }
            });

            ll_out.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnListItemClickListener.onOutCommit(item);
                }
            });
        }
    }

    public void setOnListItemClickListener(
            OnListItemClickListener onListItemClickListener) {
        this.mOnListItemClickListener = onListItemClickListener;
    }

    /**
     * onCallPhone gets the raw phone string; onOutCommit gets the whole record.
     */
    public interface OnListItemClickListener {
        void onCallPhone(String phone);
        void onOutCommit(SelectStockPrimterRes bean);
    }
}
