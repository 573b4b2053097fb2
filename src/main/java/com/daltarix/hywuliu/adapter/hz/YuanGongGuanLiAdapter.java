/*
 * Shows employees from YG_GL_LISTBean.DataBean in rows inflated from adapter_paihang_list and lets
 * each row be deleted. Tapping the Shan_T view opens a KKDialog confirmation. Confirming calls
 * goSC_YG with the employee's id, which sends the request through BuildApi tagged with EWM_QCL.
 * The shared myCallBack handles the reply and calls goYG_GL_LIST on the hosting context after both
 * success and failure, so that context must be a YuanGongGuanLiAActivity. Ordinary row taps still
 * go to the OnItemClickListener.
 */
package com.daltarix.hywuliu.adapter.hz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.activity.hz.YuanGongGuanLiAActivity;
import com.daltarix.hywuliu.beans.SC_YGBean;
import com.daltarix.hywuliu.beans.YG_GL_LISTBean;
import com.daltarix.hywuliu.http.BuildApi;
import com.daltarix.hywuliu.http.MyCallBack;
import com.daltarix.hywuliu.utils.dialog.KKDialog;

import java.util.ArrayList;
import java.util.List;

//员工
public class YuanGongGuanLiAdapter extends RecyclerView.Adapter<YuanGongGuanLiAdapter.LinearViewHolder> {
    private Context mContext;
    private OnItemClickListener mListener;

    private ArrayList<YG_GL_LISTBean.DataBean> arrayList;
    private String state = "1";
    /**
     * Request code passed to BuildApi and matched in myCallBack.onSuccess; replies carrying any
     * other code fall through the switch and are ignored.
     */
    private final int EWM_QCL = 17;
    private String id = "";

    public YuanGongGuanLiAdapter(Context mContext, OnItemClickListener mListener, ArrayList<YG_GL_LISTBean.DataBean> arrayList) {
        this.mContext = mContext;
        this.mListener = mListener;
        this.arrayList = arrayList;
    }


    public YuanGongGuanLiAdapter(Context mContext, OnItemClickListener mListener) {
        this.mContext = mContext;
        this.mListener = mListener;
    }

    //创建新View，被LayoutManager所调用
    @Override
    public LinearViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_paihang_list, viewGroup, false);
        LinearViewHolder holder = new LinearViewHolder(view);
        return holder;
    }

    //将数据与控件绑定
    @Override
    public void onBindViewHolder(LinearViewHolder holder, int position) {
        // The layout is shared with count-style rows, so its tv_shuliang column is hidden for
        // employees.
        holder.tv_shuliang.setVisibility(View.GONE);

        holder.name.setText(arrayList.get(position).getName());

        // A getTime of "0" shows the just-joined label; any other value gets 天 appended, so "12"
        // becomes "12天". A null getTime throws here.
        if (arrayList.get(position).getTime().equals("0")) {
            holder.banben.setText("刚刚入职");
        } else {
            holder.banben.setText(arrayList.get(position).getTime() + "天");

        }
        holder.Shan_T.setOnClickListener(view -> {

            //显示删除提示框
            KKDialog dialog = new KKDialog(mContext, "是否确认删除此员工?");
            dialog.showDialog(new KKDialog.OkListener() {
                @Override
                public void onOK() {
                    // The id is looked up when OK is pressed, using the position captured at bind
                    // time.
                    goSC_YG(arrayList.get(position).getId());
                }
            });
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onClick(position);
            }
        });
    }

    //获取数据的数量
    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    // 自定义的ViewHolder，持有每个Item的的所有界面元素
    class LinearViewHolder extends RecyclerView.ViewHolder {
        private TextView name, banben, tv_shuliang, Shan_T;
        private ImageView imageView, logo;

        public LinearViewHolder(View view) {
            super(view);
            tv_shuliang = (TextView) view.findViewById(R.id.tv_shuliang);
            name = (TextView) view.findViewById(R.id.tv_phone);
            banben = (TextView) view.findViewById(R.id.tv_type_name);
            Shan_T = (TextView) view.findViewById(R.id.Shan_T);

        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    //删除员工
    private void goSC_YG(String id) {

        // The reply arrives later through myCallBack rather than being returned here.
        BuildApi.goSC_YG(EWM_QCL, id, myCallBack);
    }


    /**
     * One callback instance serves every request this adapter sends, so onSuccess separates
     * replies by requestCode. Its casts of mContext throw ClassCastException if the adapter was
     * built with any other Context.
     */
    MyCallBack myCallBack = new MyCallBack() {
        @Override
        public void onSuccess(int requestCode, Object data) {
            switch (requestCode) {
                case EWM_QCL://删除员工
                    SC_YGBean EWMbean = (SC_YGBean) data;

                    ((YuanGongGuanLiAActivity) mContext).goYG_GL_LIST();
                    break;
            }
        }

        @Override
        public void onSuccessList(int requestCode, List list) {

        }

        @Override
        public void onFail(int requestCode, String message) {
            //加载失败
            ((YuanGongGuanLiAActivity) mContext).goYG_GL_LIST();
            // goYG_GL_LIST runs on failure just as on success, and then the server message is
            // shown as a short toast.
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
    };

}
