/*
 * Binds JiJianDingDanActivity's views from a root view. The RecyclerView is looked up as optional
 * and every other field as required, and five clickable views get a debouncing listener that calls
 * onViewClick. Each clickable view is also kept in its own field, so unbind can remove the
 * listeners after nulling the activity's fields. The one-argument constructor takes the window's
 * decor view as the root, so it finds the views only after setContentView.
 */
package com.daltarix.hywuliu.activity.hz;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltarix.hywuliu.R;

public class JiJianDingDanActivity_ViewBinding implements Unbinder {
    private JiJianDingDanActivity target;

    private View view7f09014e;
    private View view7f090119;
    private View view7f090117;
    private View view7f090118;
    private View view7f09011a;

    public JiJianDingDanActivity_ViewBinding(JiJianDingDanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public JiJianDingDanActivity_ViewBinding(final JiJianDingDanActivity target, View source) {
        this.target = target;

        View view;
        // With the optional lookup, a layout lacking rv_linear_jinri_item leaves the field null,
        // while the required lookups throw when their view is absent.
        target.mRvGrid_leibie = Utils.findOptionalViewAsType(source, R.id.rv_linear_jinri_item, "field 'mRvGrid_leibie'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The back view gets both its field and a click listener, and the view is remembered in
        // view7f09014e for unbind.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClick'");
        target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        view7f09014e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The same pattern repeats for im_dingdan, im_chuangjian, im_danhaoyuan and im_wangdianma,
        // each stored in its own field; onViewClick tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.im_dingdan, "field 'im_dingdan' and method 'onViewClick'");
        target.im_dingdan = Utils.castView(view, R.id.im_dingdan, "field 'im_dingdan'", LinearLayout.class);
        view7f090119 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_chuangjian, "field 'im_chuangjian' and method 'onViewClick'");
        target.im_chuangjian = Utils.castView(view, R.id.im_chuangjian, "field 'im_chuangjian'", LinearLayout.class);
        view7f090117 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_danhaoyuan, "field 'im_danhaoyuan' and method 'onViewClick'");
        target.im_danhaoyuan = Utils.castView(view, R.id.im_danhaoyuan, "field 'im_danhaoyuan'", LinearLayout.class);
        view7f090118 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The search box and the empty-state view are bound without any click handling.
        target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
        target.ll_list_no_data = Utils.findRequiredViewAsType(source, R.id.ll_list_no_data, "field 'll_list_no_data'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.im_wangdianma, "field 'im_wangdianma' and method 'onViewClick'");
        target.im_wangdianma = Utils.castView(view, R.id.im_wangdianma, "field 'im_wangdianma'", LinearLayout.class);
        view7f09011a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JiJianDingDanActivity target = this.target;
        // Calling unbind twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvGrid_leibie = null;
        target.refreshLayout = null;
        target.iv_left = null;
        target.im_dingdan = null;
        target.im_chuangjian = null;
        target.im_danhaoyuan = null;
        target.edit_search = null;
        target.ll_list_no_data = null;
        target.im_wangdianma = null;

        // Listeners are removed through the stored view references, which still point at the views
        // after the activity's fields have been nulled.
        view7f09014e.setOnClickListener(null);
        view7f09014e = null;
        view7f090119.setOnClickListener(null);
        view7f090119 = null;
        view7f090117.setOnClickListener(null);
        view7f090117 = null;
        view7f090118.setOnClickListener(null);
        view7f090118 = null;
        view7f09011a.setOnClickListener(null);
        view7f09011a = null;
    }
}
