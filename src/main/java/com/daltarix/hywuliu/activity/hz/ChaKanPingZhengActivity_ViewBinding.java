/*
 * Binds ChaKanPingZhengActivity's three image views from a root view and routes clicks on the back
 * view to onViewClick through a debouncing listener; unbind later clears those fields and that
 * listener. The one-argument constructor uses the window's decor view as the root, so it only
 * finds the views after setContentView has run.
 */
package com.daltarix.hywuliu.activity.hz;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class ChaKanPingZhengActivity_ViewBinding implements Unbinder {
    private ChaKanPingZhengActivity target;

    private View view7f09006e;

    public ChaKanPingZhengActivity_ViewBinding(ChaKanPingZhengActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChaKanPingZhengActivity_ViewBinding(final ChaKanPingZhengActivity target, View source) {
        this.target = target;

        View view;
        // The found view is kept in view7f09006e so unbind can still remove its click listener
        // after the activity's field is nulled.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view7f09006e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.image_pingzheng = Utils.findRequiredViewAsType(source, R.id.image_pingzheng, "field 'image_pingzheng'", ImageView.class);
        target.image_renlian = Utils.findRequiredViewAsType(source, R.id.image_renlian, "field 'image_renlian'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChaKanPingZhengActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.image_pingzheng = null;
        target.image_renlian = null;

        view7f09006e.setOnClickListener(null);
        view7f09006e = null;
    }
}
