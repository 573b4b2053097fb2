/*
 * Shows brand entries as rows, each with a Glide-loaded icon, a name and a switch set from the
 * entry's checked flag. Tapping a switch sends that entry's id and the saved token to the server
 * through BuildApi.goPP_KG with request code 17. The shared myCallBack then swaps in a new list
 * built from the response and redraws every row, so after a tap each switch shows the state the
 * server returned. Any failed request is shown as a short toast.
 */
package com.daltarix.hywuliu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.beans.PPGL_LBBean;
import com.daltarix.hywuliu.http.BuildApi;
import com.daltarix.hywuliu.http.MyCallBack;

import java.util.ArrayList;
import java.util.List;

public class PinPaiGuanLiAdapter extends RecyclerView.Adapter<PinPaiGuanLiAdapter.LinearViewHolder> {

    /**
     * Request code sent with the switch call; onSuccess ignores responses whose code differs from
     * it.
     */
    private final int EWM_QCL = 17;
    private Context mContext;
    private final boolean mBoundWatcher = true;



    /**
     * Row data indexed by adapter position. A successful switch call replaces it with a new list,
     * so the list passed to the constructor is no longer the one shown after that.
     */
    private ArrayList<PPGL_LBBean.DataBean> arrayList;


    /**
     * The list is kept by reference, not copied, until the first successful switch response
     * replaces it.
     */
    public PinPaiGuanLiAdapter(Context context, OnItemClickListener listener, ArrayList<PPGL_LBBean.DataBean> arrayList) {
        this.mContext = context;
        this.arrayList=arrayList;
    }

    @NonNull
    @Override
    public LinearViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 布局文件填充到这里
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_pinpaiguanli_list, parent, false);
        return new LinearViewHolder(view);

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private int mCreateTimes = 0;
    private int mBindTimes = 0;
    private OnItemClickListener mListener;

    @Override
    public void onBindViewHolder(@NonNull LinearViewHolder holder, int position) {
        // setChecked does not fire the click listener, so restoring the state during a bind sends
        // no request.
        holder.sc_logistics_identifi_type.setChecked(arrayList.get(position).isChecked());
        mTextCache.put(holder.getAdapterPosition(), arrayList.get(position).isChecked());
        Glide.with(mContext).load(arrayList.get(position).getIcon() ).into(holder.logo);
        holder.name.setText(arrayList.get(position).getNama());

        // 开关已标记时不再重复设置点击监听
        if (holder.sc_logistics_identifi_type.getTag() != null) {
            // Any non-null tag on the switch must be a Boolean, or this cast throws
            // ClassCastException; a true tag skips attaching the listener.
            boolean isTextWatcher = (boolean) holder.sc_logistics_identifi_type.getTag();
            if (isTextWatcher) {
                return;
            }
        }
        // The listener keeps the position from this bind and reads the id from whichever list is
        // current when the tap happens.
        holder.sc_logistics_identifi_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                goPP_KG(arrayList.get(position).getId());

            }
        });

    }



    // getItemCount的重写
    @Override
    public int getItemCount() {
        return arrayList.size();
    }



    /***
     * @Description: 存数据
     */
    private SparseArray<Boolean> mTextCache = new SparseArray<>();

    private OnItemClickListener listener;
    private SparseArray<String> TextCache = new SparseArray<>();






    private SparseArray<String> TextCache_name = new SparseArray<>();


    public interface OnItemClickListener {

        void onClick(String id, boolean checked, int position);


    }


    class LinearViewHolder extends RecyclerView.ViewHolder {
        private View LiLa_PinPia;
        private Switch sc_logistics_identifi_type;
        private ImageView logo,imageView;

        private TextView name,text_guankanshu,banben;
        public LinearViewHolder(@NonNull View itemView) {
            super(itemView);
            // 布局文件中控件初始化的地方
            sc_logistics_identifi_type = itemView.findViewById(R.id.sc_logistics_identifi_type);
            logo = itemView.findViewById(R.id.iv_logistic_icon);
            name = itemView.findViewById(R.id.tv_phone);
            LiLa_PinPia=itemView.findViewById(R.id.LiLa_PinPia);
        }
    }
    /**
     * 品牌开关
     */
    private String logistics_id = "";
    private String token = "";
    /**
     * The token is read again on each call; if the saved token is empty, the value left in the
     * token field from an earlier call, or the empty initial value, is sent instead.
     */
    private void goPP_KG(String id) {
        if (!TextUtils.isEmpty(AuthPreferences.getToken())) {
            token =AuthPreferences.getToken();
        }
        BuildApi.goPP_KG(EWM_QCL, token, id, myCallBack);
    }

    MyCallBack myCallBack = new MyCallBack() {
        @Override
        public void onSuccess(int what, Object object) {
            // A successful switch response becomes the whole new list, and notifyDataSetChanged
            // then rebinds every row with the server's checked states. A null getData() would make
            // addAll throw NullPointerException.
            if (what == EWM_QCL) {
                PPGL_LBBean homeSelectOrderResponseBean = (PPGL_LBBean) object;

                arrayList = new ArrayList<>();
                arrayList.addAll(homeSelectOrderResponseBean.getData());
                notifyDataSetChanged();

            }
        }

        @Override
        public void onFail(int what, String msg) {
            // Shown for every failed request, whatever its code.
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSuccessList(int what, List list) {

        }
    };

}
