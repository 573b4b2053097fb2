/*
 * Fills OrderUnderWebviewActivity's WebView field and sends debounced iv_left clicks to
 * onViewClick. unbind nulls the field and removes the listener, and calling it twice throws.
 */
package com.daltarix.hywuliu.activity.hz;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class OrderUnderWebviewActivity_ViewBinding implements Unbinder {
  private OrderUnderWebviewActivity target;

  /**
   * Held only so unbind can remove the listener from the same back view.
   */
  private View viewIvLeft;

  public OrderUnderWebviewActivity_ViewBinding(OrderUnderWebviewActivity target) {
    // The decor view serves as the lookup root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderUnderWebviewActivity_ViewBinding(final OrderUnderWebviewActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup that fails at bind time if the layout has no WebView with this id.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClick'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderUnderWebviewActivity target = this.target;
    // A repeat unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
