/*
 * Binds ShowImageActivity's iv_image field and makes the same view its click target. Unbind clears
 * the field, drops the listener and forbids a second call.
 */
package com.daltarix.hywuliu.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class ShowImageActivity_ViewBinding implements Unbinder {
  private ShowImageActivity target;

  private View viewIvImage;

  public ShowImageActivity_ViewBinding(ShowImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowImageActivity_ViewBinding(final ShowImageActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener, since the image is both shown and tapped.
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'iv_image' and method 'onViewClick'");
    // castView throws if the view with this id is not an ImageView.
    target.iv_image = Utils.castView(view, R.id.iv_image, "field 'iv_image'", ImageView.class);
    viewIvImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShowImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's field removes its hold on the view tree once the bindings are
    // released.
    target.iv_image = null;

    viewIvImage.setOnClickListener(null);
    viewIvImage = null;
  }
}
