/*
 * Binds DispatchActivity's list, refresh layout and return button when ButterKnife.bind runs, and
 * clears them in unbind. The return button is looked up once as a View and cast to LinearLayout
 * for the field. That same view is kept so unbind can remove its debouncing click listener, which
 * forwards clicks to target.onClick.
 */
package com.daltarix.hywuliu.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltarix.hywuliu.R;

public class DispatchActivity_ViewBinding implements Unbinder {
  private DispatchActivity target;

  private View view7f0902e7;

  public DispatchActivity_ViewBinding(DispatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DispatchActivity_ViewBinding(final DispatchActivity target, View source) {
    this.target = target;

    View view;
    target.order_list_items = Utils.findRequiredViewAsType(source, R.id.order_list_items, "field 'order_list_items'", RecyclerView.class);
    target.order_refreshLayout = Utils.findRequiredViewAsType(source, R.id.order_refreshLayout, "field 'order_refreshLayout'", SmartRefreshLayout.class);
    // A missing id throws, and the message names both the field and the method that need the view.
    view = Utils.findRequiredView(source, R.id.to_return, "field 'to_return' and method 'onClick'");
    target.to_return = Utils.castView(view, R.id.to_return, "field 'to_return'", LinearLayout.class);
    // Kept so unbind can detach the listener from the same view.
    view7f0902e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DispatchActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.order_list_items = null;
    target.order_refreshLayout = null;
    target.to_return = null;

    view7f0902e7.setOnClickListener(null);
    view7f0902e7 = null;
  }
}
