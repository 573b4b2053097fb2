/*
 * Binds the RecyclerView and back ImageView of TscpListActivity into its fields, and sends clicks
 * on iv_left and to_add_shoptc to its click method. unbind clears both the fields and the
 * listeners.
 */
package com.daltarix.hywuliu.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class TscpListActivity_ViewBinding implements Unbinder {
  private TscpListActivity target;

  private View ivLeftView;

  private View addShoptcView;

  public TscpListActivity_ViewBinding(TscpListActivity target) {
    // The decor view is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TscpListActivity_ViewBinding(final TscpListActivity target, View source) {
    this.target = target;

    View view;
    target.tcid = Utils.findRequiredViewAsType(source, R.id.tcid, "field 'tcid'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'click'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // to_add_shoptc is bound only for its click; it is stored solely so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.to_add_shoptc, "method 'click'");
    addShoptcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TscpListActivity target = this.target;
    // A second unbind call throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tcid = null;
    target.iv_left = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    addShoptcView.setOnClickListener(null);
    addShoptcView = null;
  }
}
