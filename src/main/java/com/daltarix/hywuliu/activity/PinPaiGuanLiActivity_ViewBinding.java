/*
 * Connects PinPaiGuanLiActivity's view fields to views found under a root view, and routes taps on
 * iv_left to onViewClick through a debouncing listener. unbind reverses all of this.
 */
package com.daltarix.hywuliu.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class PinPaiGuanLiActivity_ViewBinding implements Unbinder {
  private PinPaiGuanLiActivity target;

  private View ivLeftClickedView;

  public PinPaiGuanLiActivity_ViewBinding(PinPaiGuanLiActivity target) {
    // When no root view is given, the lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PinPaiGuanLiActivity_ViewBinding(final PinPaiGuanLiActivity target, View source) {
    this.target = target;

    View view;
    // This is an optional lookup, so the field stays null if the layout lacks this id. iv_left is
    // a required lookup, and a missing view makes binding fail.
    target.recycler_guanli = Utils.findOptionalViewAsType(source, R.id.recycler_guanli, "field 'recycler_guanli'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    // The view is kept so that unbind can still detach its listener after the target field has
    // been cleared.
    ivLeftClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PinPaiGuanLiActivity target = this.target;
    // target also serves as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_guanli = null;
    target.iv_left = null;

    ivLeftClickedView.setOnClickListener(null);
    ivLeftClickedView = null;
  }
}
