/*
 * Binds FastOutActivity's thirteen view fields and connects the iv_flash, iv_left and iv_input
 * clicks to onViewClick. The one-argument constructor uses the window's decor view as the lookup
 * root. Each lookup goes through ButterKnife's required-view helpers, so a missing id or wrong
 * view type throws during binding. unbind clears every field and listener and can run only once.
 */
package com.daltarix.hywuliu.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.scan.client.android.AutoScannerAllScreenView;

public class FastOutActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private FastOutActivity target;

    /**
     * The three clickable views are kept so unbind can remove their listeners.
     */
    private View viewIvLeft;

    private View viewIvInput;

    private View viewIvFlash;

    public FastOutActivity_ViewBinding(FastOutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FastOutActivity_ViewBinding(final FastOutActivity target, View source) {
        this.target = target;

        View view;
        // iv_flash is both a field and a click target, so one lookup fills the field and receives
        // the listener.
        view = Utils.findRequiredView(source, R.id.iv_flash, "field 'iv_flash' and method 'onViewClick'");
        target.iv_flash = Utils.castView(view, R.id.iv_flash, "field 'iv_flash'", ImageView.class);
        viewIvFlash = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so fast repeated taps reach onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is
        // not of the given class, naming the field in the message.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
        target.autoScannerView = Utils.findRequiredViewAsType(source, R.id.autoScannerView, "field 'autoScannerView'", AutoScannerAllScreenView.class);
        target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
        target.iv_logistic_icon = Utils.findRequiredViewAsType(source, R.id.iv_logistic_icon, "field 'iv_logistic_icon'", ImageView.class);
        target.tv_logistic_name = Utils.findRequiredViewAsType(source, R.id.tv_logistic_name, "field 'tv_logistic_name'", TextView.class);
        target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_take_code = Utils.findRequiredViewAsType(source, R.id.tv_take_code, "field 'tv_take_code'", TextView.class);
        target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        target.toast_show = Utils.findRequiredViewAsType(source, R.id.toast_show, "field 'toast_show'", LinearLayout.class);
        // iv_left and iv_input have click handlers only, no matching fields, so just the view is
        // stored for later unbinding.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClick'");
        viewIvLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_input, "method 'onViewClick'");
        viewIvInput = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        FastOutActivity target = this.target;
        // A second unbind throws, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_flash = null;
        target.tv_title = null;
        target.surfaceView = null;
        target.autoScannerView = null;
        target.ll_container = null;
        target.iv_logistic_icon = null;
        target.tv_logistic_name = null;
        target.tv_order = null;
        target.tv_phone = null;
        target.tv_take_code = null;
        target.tv_cancel = null;
        target.tv_confirm = null;
        target.toast_show = null;

        // Listeners are removed so the views no longer hold a reference back to the activity
        // through the anonymous classes.
        viewIvFlash.setOnClickListener(null);
        viewIvFlash = null;
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewIvInput.setOnClickListener(null);
        viewIvInput = null;
    }
}
