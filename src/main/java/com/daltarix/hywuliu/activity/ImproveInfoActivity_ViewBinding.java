/*
 * Binds ImproveInfoActivity's times and security_title views and makes a click on security_title
 * call the activity's onClick. Each lookup throws if the view is missing or of the wrong type.
 * unbind nulls both fields, detaches the listener, and throws if it is called twice.
 */
package com.daltarix.hywuliu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class ImproveInfoActivity_ViewBinding implements Unbinder {
  private ImproveInfoActivity target;

  /**
   * Holds the clickable view so unbind can remove its listener.
   */
  private View view2131296862;

  public ImproveInfoActivity_ViewBinding(ImproveInfoActivity target) {
    // Uses the decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ImproveInfoActivity_ViewBinding(final ImproveInfoActivity target, View source) {
    this.target = target;

    View view;
    target.times = Utils.findRequiredViewAsType(source, R.id.times, "field 'times'", TextView.class);
    // security_title is found once and used both for the field and as the click source.
    view = Utils.findRequiredView(source, R.id.security_title, "field 'security_title' and method 'onClick'");
    target.security_title = Utils.castView(view, R.id.security_title, "field 'security_title'", TextView.class);
    view2131296862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImproveInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.times = null;
    target.security_title = null;

    view2131296862.setOnClickListener(null);
    view2131296862 = null;
  }
}
