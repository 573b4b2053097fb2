/*
 * Wires SendListActivity's back icon to its onViewClick handler and undoes that wiring in unbind.
 * The binding holds both the activity and the view so that unbind can clear them, and it can do so
 * only once.
 */
package com.daltarix.hywuliu.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class SendListActivity_ViewBinding implements Unbinder {
  private SendListActivity target;

  private View viewIvLeft;

  public SendListActivity_ViewBinding(SendListActivity target) {
    // Searches the whole window, so the activity's layout must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SendListActivity_ViewBinding(final SendListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no iv_left view, and the quoted text names the handler in that
    // error.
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
    SendListActivity target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
