// Stand-in for com.jude:easyrecyclerview's EasyRecyclerView: a RecyclerView inside the served SmartRefreshLayout for pull to refresh.
package com.jude.easyrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EasyRecyclerView extends FrameLayout {
    private final RecyclerView mRecycler;
    private final SmartRefreshLayout mRefresh;

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecycler = new RecyclerView(context);
        mRefresh = new SmartRefreshLayout(context);
        mRefresh.setRefreshContent(mRecycler);
        mRefresh.setEnableRefresh(false);
        mRefresh.setEnableLoadMore(false);
        addView(mRefresh, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecycler.setLayoutManager(layoutManager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecycler.addItemDecoration(decoration);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        mRecycler.setAdapter(adapter);
        // Only onChanged ends the refresh in this stub; item-range notifications leave the spinner
        // running, unlike EasyRecyclerView.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mRefresh.finishRefresh();
            }
        });
    }

    /** The app only ever turns the spinner off. */
    public void setRefreshing(boolean refreshing) {
        // Passing true is ignored here, whereas EasyRecyclerView shows the spinner.
        if (!refreshing) mRefresh.finishRefresh();
    }

    public void setRefreshListener(OnRefreshListener listener) {
        mRefresh.setEnableRefresh(true);
        mRefresh.setOnRefreshListener(layout -> listener.onRefresh());
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
