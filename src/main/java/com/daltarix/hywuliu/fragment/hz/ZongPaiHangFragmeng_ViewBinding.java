/*
 * Sets the three @BindView fields of ZongPaiHangFragmeng from the inflated view and clears them
 * again when unbind runs.
 */
package com.daltarix.hywuliu.fragment.hz;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltarix.hywuliu.R;

public class ZongPaiHangFragmeng_ViewBinding implements Unbinder {
    private ZongPaiHangFragmeng target;

    @UiThread
    public ZongPaiHangFragmeng_ViewBinding(ZongPaiHangFragmeng target, View source) {
        this.target = target;

        // Optional lookup: a missing id leaves this field null, whereas the two required lookups
        // below throw.
        target.mRvGrid_leibie = Utils.findOptionalViewAsType(source, R.id.rv_linear_jinri_item, "field 'mRvGrid_leibie'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ll_list_no_data = Utils.findRequiredViewAsType(source, R.id.ll_list_no_data, "field 'll_list_no_data'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ZongPaiHangFragmeng target = this.target;
        // A second unbind call fails, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binder drops its own reference before nulling the fragment's fields, so it stops
        // holding the fragment.
        this.target = null;

        target.mRvGrid_leibie = null;
        target.refreshLayout = null;
        target.ll_list_no_data = null;
    }
}
