/*
 * A RecyclerView adapter that shows one text field per pinpaiBean entry, with the entry's info as
 * the hint, and writes every edit back into that entry's neirong. goPH_TJ walks the same list,
 * checks that every entry is filled, and builds a JSON object string of name to neirong pairs. If
 * all are filled it sends that string with comp_id and the stored token through
 * BuildApi.goTJXG_SJY; otherwise it shows a toast. myCallBack handles the reply: success calls
 * jieshu on the hosting ZhangHaoShouQuanActivity, and failure shows the message. The list is set
 * only by the four-argument constructor, and binding, counting and submitting all read it.
 */
package com.daltarix.hywuliu.adapter.hz;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.activity.hz.dingdan.ZhangHaoShouQuanActivity;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.beans.PH_TJBean;
import com.daltarix.hywuliu.beans.pinpaiBean;
import com.daltarix.hywuliu.http.BuildApi;
import com.daltarix.hywuliu.http.MyCallBack;

import java.util.ArrayList;
import java.util.List;

public class ZhangHaoShouQuanAdapter extends RecyclerView.Adapter<ZhangHaoShouQuanAdapter.LinearViewHolder> {

    private Context mContext;
    private OnItemClickListener mListener;
    private ArrayList<PH_TJBean.DataBean> arrayList;
    private ArrayList<pinpaiBean> data;
    private String comp_id;

    public ZhangHaoShouQuanAdapter(Context mContext, OnItemClickListener OnItemClickListener, ArrayList<pinpaiBean> data, String comp_id) {
        this.mContext = mContext;
        this.mListener = OnItemClickListener;
        this.data = data;
        this.comp_id = comp_id;
    }

    private pinpaiBean pinpaiBean;
    public ZhangHaoShouQuanAdapter(Context mContext, OnItemClickListener OnItemClickListener, pinpaiBean pinpaiBeans) {
        this.mContext = mContext;
        this.mListener = OnItemClickListener;
        this.pinpaiBean = pinpaiBeans;
    }

    @Override
    public LinearViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LinearViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_zhanghaoshouquan, parent, false));
    }

    @Override
    public void onBindViewHolder(LinearViewHolder holder, int position) {
        // The hint shows the entry's info text. The entered value is kept in neirong and put back
        // into the field on each bind, before the new watcher is attached.
        holder.edit_register_account.setHint(data.get(position).getInfo());
        // Detach the watcher from the previous bind before calling setText. Otherwise that watcher
        // would fire on setText and copy this row's text into the entry it was bound for,
        // overwriting it.
        if (holder.watcher != null) {
            holder.edit_register_account.removeTextChangedListener(holder.watcher);
        }
        holder.edit_register_account.setText(data.get(position).getNeirong());
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // position is the one captured at bind time, so each watcher only ever writes into
                // the entry it was created for.
                data.get(position).setNeirong(s.toString());
            }
        };
        holder.edit_register_account.addTextChangedListener(holder.watcher);
        //点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the bind-time position, not the holder's current adapter position.
                mListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Only edit_register_account is looked up; the other view fields are never assigned here.
     */
    class LinearViewHolder extends RecyclerView.ViewHolder {
        private ImageView logo;
        private TextView name;
        private EditText edit_register_account;
        private TextView banben;
        private TextView text_guankanshu;
        private ImageView imageView;
        /**
         * Kept per holder so the next bind of this recycled view can remove it.
         */
        private TextWatcher watcher;

        public LinearViewHolder(View itemView) {
            super(itemView);
            edit_register_account = itemView.findViewById(R.id.edit_register_account);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * Starts empty and keeps its last value when AuthPreferences returns an empty token.
     */
    private String token = "";

    /**
     * Reads the entries as the watchers left them, so it must run after the user has typed.
     * Nothing is sent unless every entry has non-empty text.
     */
    public void goPH_TJ() {

        if (!TextUtils.isEmpty(AuthPreferences.getToken())) {
            token = AuthPreferences.getToken();
        }
        int num = 0;
        //遍历list中的key
        String profile = "";
        for (int i = 0; i < data.size(); i++) {
            //判断是否为空进行验证，这里以 edittext为例
            if (TextUtils.isEmpty(data.get(i).getNeirong())) {
                data.get(i).setNeirong("");
            } else if (!data.get(i).getNeirong().equals("")) {
                num++;
            }
            // Each pair is appended with a trailing comma. For entries a="1" and b="x\"y", the
            // loop ends with "a":"1","b":"x\"y",
            profile = profile + "\"" + escape(data.get(i).getName()) + "\"" + ":" + "\"" + escape(data.get(i).getNeirong()) + "\"" + ",";
        }
        // Drops the last comma and wraps the pairs in braces, so the example becomes
        // {"a":"1","b":"x\"y"}. With an empty list the end index is -1 and substring throws.
        profile = "{" + profile.substring(0, profile.length() - 1) + "}";
        // num counts only non-empty entries, so equality means every field was filled.
        if (num == data.size()) {
            BuildApi.goTJXG_SJY(EWM_QCL, token,comp_id, profile, myCallBack);
        } else {
            Toast.makeText(mContext, "请填写所有内容后再进行提交", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Backslashes are doubled first so the backslashes added before quotes are not doubled again:
     * a\b"c becomes a\\b\"c.
     */
    private String escape(String s) {
        return String.valueOf(s).replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /**
     * Request code passed to goTJXG_SJY and matched again in onSuccess.
     */
    private final int EWM_QCL = 0x11;

    MyCallBack myCallBack = new MyCallBack() {
        @Override
        public void onSuccess(int what, Object result) {
            switch (what) {
                case EWM_QCL:
                    ((ZhangHaoShouQuanActivity) mContext).jieshu();
                    Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
                    break;
            }
        }

        @Override
        public void onSuccessList(int what, List resultList) {

        }

        @Override
        public void onFail(int what, String msg) {
            // Shows the failure text as it comes from MyCallBack.
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    };
}
