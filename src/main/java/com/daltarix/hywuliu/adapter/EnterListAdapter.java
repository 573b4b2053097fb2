/*
 * Keeps an in-memory list of EnterBean parcel entries in step with storage through
 * EnterBeanService and shows each as an editable row. New entries go in at the top and are saved
 * at once. When a new entry shares a phone number with existing rows, their take codes are
 * rewritten so the number after the last "*" matches. Each row lets the user edit the phone or the
 * order number through dialogs, or delete the row after confirming. A delete also lowers the
 * per-phone count in MergeBeanService and, when the merge flag is 2, rewrites the "*" suffix of
 * the remaining rows for that phone. Click lambdas capture the bind-time position, so inserts and
 * removals are followed by range-changed notifications that rebind rows.
 */
package com.daltarix.hywuliu.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenbelix.tecv.util.TessUtil;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.beans.request.EnterBean;
import com.daltarix.hywuliu.beans.request.MergeBean;
import com.daltarix.hywuliu.dialogs.ConfirmCancelDialog;
import com.daltarix.hywuliu.dialogs.OrderIdEditDialog;
import com.daltarix.hywuliu.dialogs.PhoneEditDialog;
import com.daltarix.hywuliu.greendao.services.EnterBeanService;
import com.daltarix.hywuliu.greendao.services.MergeBeanService;
import com.daltarix.hywuliu.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class EnterListAdapter extends RecyclerView.Adapter<EnterListAdapter.ViewHolder> {
    private Activity mActivity;

    /**
     * The only list behind the rows; getEnterBeanList hands out this same instance, so outside
     * changes need a notify call to show.
     */
    private List<EnterBean> enterBeanList = new ArrayList<>();
    private OnItemDeleteListener mOnItemDeleteListener;

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        mOnItemDeleteListener = onItemDeleteListener;
    }


    public EnterListAdapter(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * A null list is treated as empty. After clear() the start position is 0, so append always
     * falls to notifyDataSetChanged here.
     */
    public void setList(List<EnterBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        enterBeanList.clear();
        append(list);
    }


    /**
     * Uses a ranged insert only when rows already exist and new items arrive. For example, 3 rows
     * plus 2 new ones gives notifyItemRangeInserted(3, 2). An empty adapter or an empty batch
     * triggers a full refresh.
     */
    public void append(List<EnterBean> list) {
        int startPosition = enterBeanList.size();
        int itemCount = list.size();
        enterBeanList.addAll(list);
        if (startPosition > 0 && itemCount > 0) {
            notifyItemRangeInserted(startPosition, itemCount);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Adds at position 0 and persists. Every row's position shifts by one, so the whole range is
     * marked changed to rebind the delete lambdas with their new positions.
     */
    public void append(EnterBean enterBean) {
        enterBeanList.add(0, enterBean);
        EnterBeanService.saveOne(enterBean);
        notifyItemInserted(0);
        if (enterBeanList.size() != 1) {
            notifyItemRangeChanged(0, enterBeanList.size());
        }
    }

    /**
     * Each existing row with the same phone is updated before the new row is added. On the same
     * shelves code, its take code is replaced with take_code. Otherwise its part after the last
     * "*" is swapped for the new bean's suffix. For example, new "A12*3" turns existing "B05*2"
     * into "B05*3", and existing "B05" into "B05*3". Each touched row is saved, and the new bean
     * is then inserted at the top, as in append(EnterBean).
     */
    public void append(EnterBean enterBean, String take_code) {
        for (EnterBean bean : enterBeanList) {
            if (bean.getEnter_phone().equals(enterBean.getEnter_phone())) {
                if(enterBean.getSehlves_code().equals(bean.getSehlves_code())){
                    bean.setTake_code(take_code);
                }else{
                    // If the new take code has no "*", lastIndexOf gives -1 and pre is the whole
                    // take code.
                    String pre = enterBean.getTake_code().substring(enterBean.getTake_code().lastIndexOf("*") + 1);
                    String order_take_code;
                    if (bean.getTake_code().contains("*")) {
                        order_take_code = bean.getTake_code().substring(0, bean.getTake_code().lastIndexOf("*"));
                    } else {
                        order_take_code = bean.getTake_code();
                    }
                    order_take_code += "*" + pre;
                    bean.setTake_code(order_take_code);

                }
                EnterBeanService.saveOne(bean);

            }
        }
        enterBeanList.add(0, enterBean);
        EnterBeanService.saveOne(enterBean);
        notifyItemInserted(0);
        if (enterBeanList.size() != 1) {
            notifyItemRangeChanged(0, enterBeanList.size());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_enter_list, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageView iv_logistic_icon = holder.iv_logistic_icon;
        TextView tv_phone = holder.tv_phone;
        ImageView iv_edit = holder.iv_edit;
        TextView tv_order = holder.tv_order;
        TextView tv_type_name = holder.tv_type_name;
        TextView tv_take_code = holder.tv_take_code;
        Button delete = holder.delete;
        EnterBean enterBean = enterBeanList.get(position);
        Glide.with(mActivity).load(enterBean.getLogistics_icon()).into(iv_logistic_icon);
        // Only an 11-character number is split 3-4-4 for display, e.g. "12345678901" shows as "123
        // 4567 8901". Any other length shows a placeholder text.
        if (enterBean.getEnter_phone().length() != 11) {
            tv_phone.setText("暂无手机号");
        } else {
            tv_phone.setText(enterBean.getEnter_phone().substring(0, 3) + " " + enterBean.getEnter_phone().substring(3, 7) + " " + enterBean.getEnter_phone().substring(7, 11));
        }
        tv_order.setText(enterBean.getEnter_num());
        if (TextUtils.isEmpty(enterBean.getType_name())) {
            tv_type_name.setVisibility(View.GONE);
        } else {
            tv_type_name.setVisibility(View.VISIBLE);
            tv_type_name.setText(enterBean.getType_name());
        }
        tv_take_code.setText(enterBean.getTake_code());
        // The dialog stays open while TessUtil.isPhone rejects the text. On success the bean and
        // the row text take the new number and the dialog closes.
        tv_phone.setOnClickListener(v -> {
            PhoneEditDialog dialog = new PhoneEditDialog(mActivity, enterBean.getEnter_phone());
            dialog.setOnConfirmListener(v1 -> {
                if (!TessUtil.isPhone(dialog.getEditText())) {
                    ViewUtil.showCenterToast(mActivity, "手机号格式不正确");
                    return;
                }
                enterBean.setEnter_phone(dialog.getEditText());
                tv_phone.setText(enterBean.getEnter_phone().substring(0, 3) + " " + enterBean.getEnter_phone().substring(3, 7) + " " + enterBean.getEnter_phone().substring(7, 11));
                dialog.dismiss();
            });
            dialog.show();
        });
        // The edit icon opens the same phone dialog as tapping the number itself.
        iv_edit.setOnClickListener(v -> {
            PhoneEditDialog dialog = new PhoneEditDialog(mActivity, enterBean.getEnter_phone());
            dialog.setOnConfirmListener(v1 -> {
                if (!TessUtil.isPhone(dialog.getEditText())) {
                    ViewUtil.showCenterToast(mActivity, "手机号格式不正确");
                    return;
                }
                enterBean.setEnter_phone(dialog.getEditText());
                tv_phone.setText(enterBean.getEnter_phone().substring(0, 3) + " " + enterBean.getEnter_phone().substring(3, 7) + " " + enterBean.getEnter_phone().substring(7, 11));
                dialog.dismiss();
            });
            dialog.show();
        });
        // Order numbers under 10 characters are refused with a toast. An accepted number is saved
        // through EnterBeanService before the row text changes.
        tv_order.setOnClickListener(v -> {
            OrderIdEditDialog dialog = new OrderIdEditDialog(mActivity, enterBean.getEnter_num());
            dialog.setOnConfirmListener(v1 -> {
                if (dialog.getEditText().length() < 10) {
                    ViewUtil.showCenterToast(mActivity, "运单号长度不得小于10位");
                    return;
                }
                enterBean.setEnter_num(dialog.getEditText());
                EnterBeanService.saveOne(enterBean);
                tv_order.setText(dialog.getEditText());
                dialog.dismiss();
            });
            dialog.show();
        });
        // On confirm, the bean is deleted from storage and the merge count for its phone goes down
        // by one. Then, only when the merge flag is 2, the take codes of rows sharing that phone
        // are rewritten. The loop runs while the deleted bean is still in enterBeanList, so it is
        // visited too.
        delete.setOnClickListener(v -> {
            ConfirmCancelDialog orderIdDialog = new ConfirmCancelDialog(mActivity, "是否确认删除");
            orderIdDialog.setOnConfirmListener(v1 -> {
                orderIdDialog.dismiss();
                EnterBeanService.deleteOne(enterBean);
                MergeBeanService.subOneNum(enterBean.getEnter_phone());
                if(AuthPreferences.getMergeFlag() == 2) {
                    MergeBean mergeBean = MergeBeanService.findOneByPhone(enterBean.getEnter_phone());
                    // With more than one parcel left for the phone, the suffix after the last "*"
                    // becomes the new count, e.g. "B05*3" with count 2 becomes "B05*2". Rows
                    // without "*" are skipped.
                    if(mergeBean.getNum() > 1) {
                        for (EnterBean bean : enterBeanList) {
                            if (enterBean.getEnter_phone().equals(bean.getEnter_phone())) {
                                if(bean.getTake_code().contains("*")) {
                                    String code = bean.getTake_code().substring(0, bean.getTake_code().lastIndexOf("*"));
                                    bean.setTake_code(code + "*" + mergeBean.getNum());
                                    EnterBeanService.saveOne(bean);
                                }
                            }
                        }
                    }else if(mergeBean.getNum() > 0) {
                        for (EnterBean bean : enterBeanList) {
                            if (enterBean.getEnter_phone().equals(bean.getEnter_phone())) {
                                String code = bean.getTake_code().substring(0, bean.getTake_code().lastIndexOf("*"));
                                bean.setTake_code(code);
                                EnterBeanService.saveOne(bean);
                            }
                        }
                    }
                }
                // The listener is called before removal, and size()-1 is the count that will
                // remain afterwards, e.g. 5 rows gives remainNum 4.
                mOnItemDeleteListener.deteleOneItem(position, enterBeanList.size() - 1);
                enterBeanList.remove(position);
                notifyItemRemoved(position);
                // Rows after the removed one have moved up, so they are rebound to refresh their
                // captured positions. Removing position 1 of 5 leaves 4 rows and marks 3 rows from
                // position 1 as changed.
                if (position != enterBeanList.size()) { //如果移除的是最后一个，忽略
                    notifyItemRangeChanged(position, enterBeanList.size() - position);
                }
                notifyDataSetChanged();
            });
            // The confirm dialog's window is stretched to the full screen with a transparent
            // background. Tapping outside or pressing back cancels it.
            Window dialogWindow = orderIdDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;   // 宽度
            lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度
            dialogWindow.setAttributes(lp);
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
            orderIdDialog.setCancelable(true);
            orderIdDialog.setCanceledOnTouchOutside(true);
            orderIdDialog.setOnCancelListener((View.OnClickListener) v1 -> orderIdDialog.dismiss());
            orderIdDialog.show();
        });
    }

    @Override
    public int getItemCount() {
        return enterBeanList.size();
    }

    /**
     * Looks up each row view once when the holder is created, so binding only sets values.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_logistic_icon;
        TextView tv_phone;
        ImageView iv_edit;
        TextView tv_order;
        TextView tv_type_name;
        TextView tv_take_code;
        Button delete;

        ViewHolder(View itemView) {
            super(itemView);
            iv_logistic_icon = itemView.findViewById(R.id.iv_logistic_icon);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            iv_edit = itemView.findViewById(R.id.iv_edit);
            tv_order = itemView.findViewById(R.id.tv_order);
            tv_type_name = itemView.findViewById(R.id.tv_type_name);
            tv_take_code = itemView.findViewById(R.id.tv_take_code);
            delete = itemView.findViewById(R.id.delete);
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<EnterBean> getEnterBeanList() {
        return enterBeanList;
    }

    public int getListSize() {
        return enterBeanList.size();
    }

    /**
     * Receives the bind-time position of the deleted row and the number of rows left after it is
     * removed.
     */
    public interface OnItemDeleteListener {
        void deteleOneItem(int position, int remainNum);
    }
}
