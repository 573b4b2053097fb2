/*
 * Shows a titled bottom list of plain strings, reports the tapped index to a listener and
 * dismisses. It inflates the logistics layout, which must contain recyclerView, tv_title and
 * tv_close. The constructor stores the title before initMutiSelect writes it to tv_title. show
 * dims the host Activity window to 0.4 alpha and the dismiss listener restores it, so the context
 * must be an Activity and the listener must be set before the first tap.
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
import com.daltarix.hywuliu.adapter.SelectDataListAdapter;

import java.util.List;

public class SelectDataPopwidow extends PopupWindow {
    private Context mContext;
    private SelectDataListAdapter mAdapter;
    private List<String> dataList;
    private String title="";
    private OnResultSelectListener mOnResultSelectListener;

    public interface OnResultSelectListener {
        void onResult(int position);
    }

    public SelectDataPopwidow(Context context, List<String> list,String typename) {
        mContext = context;
        dataList = list;
        title=typename;
        initMutiSelect();
    }

    private void initMutiSelect() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.pop_select_logistics, null);
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(false);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(false);
        this.setAnimationStyle(R.style.popwin_bottom_to_top_anim_style);
        contentView.measure(0,0);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        TextView tv_title=contentView.findViewById(R.id.tv_title);
        tv_title.setText(title);
        this.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp3 = ((Activity) mContext).getWindow()
                    .getAttributes();
            lp3.alpha = 1f;
            ((Activity) mContext).getWindow()
                    .setAttributes(lp3);
        });

        mAdapter = new SelectDataListAdapter(mContext, dataList);
        // data is the tapped position in dataList: tapping the third string passes 2 to the
        // listener.
        mAdapter.setItemClickListener((v, data) -> {
            mAdapter.notifyDataSetChanged();
            mOnResultSelectListener.onResult(data);
            dismiss();
        });

        // Closing sends no result; only the dismiss listener's alpha restore runs.
        contentView.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    public void show(final View view) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow()
                .getAttributes();
        // This 0.4 pairs with the 1 set in the dismiss listener; changing one without the other
        // leaves the window dim or never dimmed.
        lp.alpha = 0.4f;
        ((Activity) mContext).getWindow()
                .setAttributes(lp);
        setOutsideTouchable(false);
        this.setFocusable(false);
        // 在底部显示
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void setOnResultSelectListener(OnResultSelectListener listener) {
        mOnResultSelectListener = listener;
    }

}
