/*
 * Connects TouSuActivity's annotated fields to views in its layout and routes clicks on the back
 * view to onViewClick. unbind undoes both, and a second unbind throws IllegalStateException.
 */
package com.daltarix.hywuliu.activity.hz.tousu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class TouSuActivity_ViewBinding implements Unbinder {
    private TouSuActivity target;

    /**
     * Keeps the back view so unbind can detach its click listener after the activity's fields are
     * cleared.
     */
    private View view2131296366;

    public TouSuActivity_ViewBinding(TouSuActivity target) {
        // The one-argument form searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public TouSuActivity_ViewBinding(final TouSuActivity target, View source) {
        this.target = target;

        View view;
        // The list view is looked up as optional and may stay null if the layout lacks it; the
        // other lookups are required.
        target.mRvGrid_leibie = Utils.findOptionalViewAsType(source, R.id.rv_linear_jinri_item, "field 'mRvGrid_leibie'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view2131296366 = view;
        // The debouncing listener drops rapid repeat clicks before they reach onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
        target.ll_list_no_data = Utils.findRequiredViewAsType(source, R.id.ll_list_no_data, "field 'll_list_no_data'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TouSuActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail fast instead of touching stale
        // views.
        this.target = null;

        target.mRvGrid_leibie = null;
        target.back = null;
        target.edit_search = null;
        target.ll_list_no_data = null;

        view2131296366.setOnClickListener(null);
        view2131296366 = null;
    }
}
