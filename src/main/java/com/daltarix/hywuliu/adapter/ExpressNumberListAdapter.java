/*
 * Binds a list of express-number items to RecyclerView rows. Each row shows an icon loaded by
 * Glide from spare5, the enterNum text and the createTime formatted with the mm_dd_hh_mm pattern.
 * The adapter owns its item list. setList clears that list, refills it through append and shows or
 * hides a caller-supplied no-data layout. Both append overloads pick between a range-insert
 * notification and a full refresh, depending on whether the list held rows before the call.
 */
package com.daltarix.hywuliu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.beans.response.ExpressNumberListItemBean;
import com.daltarix.hywuliu.utils.MyDateUtil;

import java.util.ArrayList;
import java.util.List;

public class ExpressNumberListAdapter extends RecyclerView.Adapter<ExpressNumberListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Starts empty and changes only through setList and the append overloads; getItemCount and
     * onBindViewHolder read it by position.
     */
    private List<ExpressNumberListItemBean> expressNumberListItemBeanList;

    public ExpressNumberListAdapter(Context context) {
        this.mContext = context;
        expressNumberListItemBeanList = new ArrayList<>();
    }

    /**
     * Looks up each child view once per inflated row, so binding a recycled row does not repeat
     * findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout content;
        ImageView iv_logistic_icon;
        TextView tv_logistic_name;
        TextView tv_logistic_num;
        View divide;

        ViewHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            iv_logistic_icon = itemView.findViewById(R.id.iv_logistic_icon);
            tv_logistic_name = itemView.findViewById(R.id.tv_logistic_name);
            tv_logistic_num = itemView.findViewById(R.id.tv_logistic_num);
            divide = itemView.findViewById(R.id.divide);
        }
    }

    /**
     * 设置列表，列表为空时显示无数据布局
     * @param list 数据列表
     * @param ll_no_data 无数据布局
     */
    public void setList(List<ExpressNumberListItemBean> list, LinearLayout ll_no_data) {
        expressNumberListItemBeanList.clear();
        // Because the list was just cleared, oldSize inside append is 0, so this path always takes
        // the notifyDataSetChanged branch, which also redraws the rows the clear removed.
        append(list);
        // Visibility depends only on the new list: an empty list shows ll_no_data and any other
        // size hides it with GONE.
        if (list.size() == 0) {
            ll_no_data.setVisibility(View.VISIBLE);
        } else {
            ll_no_data.setVisibility(View.GONE);
        }
    }

    public void append(List<ExpressNumberListItemBean> list) {
        // 更新数据集
        int oldSize = expressNumberListItemBeanList.size();
        int newSize = list.size();
        expressNumberListItemBeanList.addAll(list);
        // A range insert is used only when rows already existed and something was added; for
        // example, 10 existing rows plus 5 new ones gives notifyItemRangeInserted(10, 5), covering
        // positions 10 to 14. An empty old list or an empty new list falls back to a full refresh.
        if (oldSize > 0 && newSize > 0) {
            notifyItemRangeInserted(oldSize, newSize);
        } else {
            notifyDataSetChanged();
        }
    }

    public void append(ExpressNumberListItemBean expressNumberListItemBean) {
        // 更新数据集
        int oldSize = expressNumberListItemBeanList.size();
        expressNumberListItemBeanList.add(expressNumberListItemBean);
        // For example, 3 existing rows plus this item gives notifyItemRangeInserted(3, 1);
        // appending to an empty list refreshes everything instead.
        if (oldSize > 0) {
            notifyItemRangeInserted(oldSize, 1);
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot set to false, RecyclerView attaches the row itself while the parent's
        // layout params still apply to it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_express_number_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LinearLayout content = holder.content;
        ImageView iv_logistic_icon = holder.iv_logistic_icon;
        TextView tv_logistic_name = holder.tv_logistic_name;
        TextView tv_logistic_num = holder.tv_logistic_num;
        View divide = holder.divide;
        ExpressNumberListItemBean expressNumberListItemBean = expressNumberListItemBeanList.get(position);
        // 设置数据
        Glide.with(mContext).load(expressNumberListItemBean.getSpare5()).into(iv_logistic_icon);
        tv_logistic_name.setText(expressNumberListItemBean.getEnterNum());
        tv_logistic_num.setText(MyDateUtil.timestampToString(expressNumberListItemBean.getCreateTime(), MyDateUtil.mm_dd_hh_mm));
    }

    @Override
    public int getItemCount() {
        return expressNumberListItemBeanList.size();
    }
}
