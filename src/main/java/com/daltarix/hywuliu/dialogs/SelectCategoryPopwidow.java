/*
 * Presents a two-level category picker. The first list holds the top-level DataDTO entries and the
 * second holds the children of the top entry tapped last. childrenDTOList is one list owned by
 * this popup and given to the second adapter, so it is refilled in place, never replaced. Tapping
 * a top entry sends its index to listener 1 and swaps in its children; tapping a child sends its
 * sid, aname, buy code and sell code to listener 2 and dismisses. Both listeners must be set
 * before the user taps.
 */
package com.daltarix.hywuliu.dialogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.adapter.SelectCategory1ListAdapter;
import com.daltarix.hywuliu.adapter.SelectCategory2ListAdapter;
import com.daltarix.hywuliu.beans.response.YssbCatogeryBean;

import java.util.ArrayList;
import java.util.List;

public class SelectCategoryPopwidow extends PopupWindow {
    private Context mContext;
    private SelectCategory1ListAdapter mAdapter1;
    private SelectCategory2ListAdapter mAdapter2;
    private List<YssbCatogeryBean.DataDTO> dataList=new ArrayList<>();
    /**
     * Backing list of the second adapter; it is cleared and refilled but never reassigned, so the
     * adapter keeps seeing the same object.
     */
    private List<YssbCatogeryBean.DataDTO.ChildrenDTO> childrenDTOList = new ArrayList<>();
    private String title="";
    private OnResultSelect1Listener mOnResultSelect1Listener;
    private OnResultSelect2Listener mOnResultSelect2Listener;

    public interface OnResultSelect1Listener {
        void onResult(int position);
    }

    public interface OnResultSelect2Listener {
        void onResult(String id,String title,String buyCode,String sellCode);
    }

    public SelectCategoryPopwidow(Context context, List<YssbCatogeryBean.DataDTO> list,String typename) {
        mContext = context;
        dataList = list;
        // Stored before initMutiSelect because that method writes it into tv_title.
        title=typename;
        initMutiSelect();
    }

    private void initMutiSelect() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.pop_select_category, null);
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(false);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(false);
        this.setAnimationStyle(R.style.popwin_bottom_to_top_anim_style);
        contentView.measure(0,0);
        RecyclerView recyclerView1 = contentView.findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 = contentView.findViewById(R.id.recyclerView2);
        TextView tv_title=contentView.findViewById(R.id.tv_title);
        tv_title.setText(title);
        this.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp3 = ((Activity) mContext).getWindow()
                    .getAttributes();
            lp3.alpha = 1f;
            ((Activity) mContext).getWindow()
                    .setAttributes(lp3);
        });

        contentView.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());

        mAdapter1 = new SelectCategory1ListAdapter(mContext, dataList);
        mAdapter1.setItemClickListener((v, data) -> {
            // data is the tapped top-level index; the first list is refreshed before listener 1 is
            // called and before the children change.
            mAdapter1.notifyDataSetChanged();
            mOnResultSelect1Listener.onResult(data);
            // Clear-then-addAll keeps the list object the second adapter holds; tapping an entry
            // with three children leaves exactly those three here.
            childrenDTOList.clear();
            childrenDTOList.addAll(dataList.get(data).getChildren());

            // mAdapter2 is assigned further down this method, but this lambda only runs on a tap,
            // after construction has finished.
            mAdapter2.setSelectItem();
        });

        recyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView1.setAdapter(mAdapter1);


        // Without this guard an empty top-level list would throw on get(0); with it, the second
        // list starts with the first entry's children, or empty.
        if(dataList.size()>0){
            childrenDTOList.addAll(dataList.get(0).getChildren());
        }
        mAdapter2 = new SelectCategory2ListAdapter(mContext, childrenDTOList);
        mAdapter2.setItemClickListener((v, data) -> {
            mAdapter2.notifyDataSetChanged();
            // All four values come from the tapped child in the shared list, so they belong to the
            // top entry most recently tapped.
            mOnResultSelect2Listener.onResult(childrenDTOList.get(data).getSid(),childrenDTOList.get(data).getAname(),childrenDTOList.get(data).getBuyCode(),childrenDTOList.get(data).getSellCode());
            dismiss();
        });
        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView2.setAdapter(mAdapter2);
    }

    public void show(final View view) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow()
                .getAttributes();
        lp.alpha = 0.4f;
        ((Activity) mContext).getWindow()
                .setAttributes(lp);
        setOutsideTouchable(false);
        this.setFocusable(false);
        // 在底部显示
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void setOnResultSelect1Listener(OnResultSelect1Listener listener) {
        mOnResultSelect1Listener = listener;
    }

    public void setOnResultSelect2Listener(OnResultSelect2Listener listener) {
        mOnResultSelect2Listener = listener;
    }

}
