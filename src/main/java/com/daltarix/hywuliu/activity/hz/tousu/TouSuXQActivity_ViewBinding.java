/*
 * Connects TouSuXQActivity's annotated fields to views in its layout and routes clicks on the
 * back, text_xiugai and image_bodadianhua views to onViewClick. The three clickable views are also
 * kept in fields of this binder, so unbind can null the activity's fields first and still detach
 * each listener afterwards. A second unbind call throws IllegalStateException.
 */
package com.daltarix.hywuliu.activity.hz.tousu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class TouSuXQActivity_ViewBinding implements Unbinder {
    private TouSuXQActivity target;

    /**
     * Holds the back view so unbind can remove its listener.
     */
    private View view2131296366;

    /**
     * Holds the text_xiugai view so unbind can remove its listener.
     */
    private View view2131296963;

    /**
     * Holds the image_bodadianhua view so unbind can remove its listener.
     */
    private View view2131296543;

    public TouSuXQActivity_ViewBinding(TouSuXQActivity target) {
        // The one-argument form searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public TouSuXQActivity_ViewBinding(final TouSuXQActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing from the layout, so every field bound this
        // way is non-null after construction.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClick'");
        // castView checks the found view's type and names the field in its error on a mismatch.
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view2131296366 = view;
        // Each clickable view gets its own debouncing listener; all three forward the clicked
        // view, and onViewClick switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_xiugai, "field 'text_xiugai' and method 'onViewClick'");
        target.text_xiugai = Utils.castView(view, R.id.text_xiugai, "field 'text_xiugai'", TextView.class);
        view2131296963 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Plain display fields are bound with type-checked required lookups and get no listener.
        target.iv_logistic_icon = Utils.findRequiredViewAsType(source, R.id.iv_logistic_icon, "field 'iv_logistic_icon'", ImageView.class);
        target.text_danhao = Utils.findRequiredViewAsType(source, R.id.text_danhao, "field 'text_danhao'", TextView.class);
        target.text_shoujihao = Utils.findRequiredViewAsType(source, R.id.text_shoujihao, "field 'text_shoujihao'", TextView.class);
        target.text_qujianma = Utils.findRequiredViewAsType(source, R.id.text_qujianma, "field 'text_qujianma'", TextView.class);
        target.text_xiangximiaoshu = Utils.findRequiredViewAsType(source, R.id.text_xiangximiaoshu, "field 'text_xiangximiaoshu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_bodadianhua, "field 'image_bodadianhua' and method 'onViewClick'");
        target.image_bodadianhua = Utils.castView(view, R.id.image_bodadianhua, "field 'image_bodadianhua'", ImageView.class);
        view2131296543 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tv_state_or_type = Utils.findRequiredViewAsType(source, R.id.tv_state_or_type, "field 'tv_state_or_type'", TextView.class);
    }

    @Override
    public void unbind() {
        TouSuXQActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail fast instead of touching cleared
        // views.
        this.target = null;

        target.back = null;
        target.text_xiugai = null;
        target.iv_logistic_icon = null;
        target.text_danhao = null;
        target.text_shoujihao = null;
        target.text_qujianma = null;
        target.text_xiangximiaoshu = null;
        target.image_bodadianhua = null;
        target.tv_state_or_type = null;

        // Removing the listeners stops the views from keeping a reference back to the activity
        // through their click handlers.
        view2131296366.setOnClickListener(null);
        view2131296366 = null;
        view2131296963.setOnClickListener(null);
        view2131296963 = null;
        view2131296543.setOnClickListener(null);
        view2131296543 = null;
    }
}
