/*
 * Binds UrgeActivity's order-number input and list, and routes the back, add and confirm controls
 * to onViewClick, which switches on the view id. The three clickable views are held only here so
 * that unbind can remove their listeners after nulling the two activity fields. A second unbind
 * throws.
 */
package com.daltarix.hywuliu.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class UrgeActivity_ViewBinding implements Unbinder {
  private UrgeActivity target;

  private View viewIvLeft;

  private View viewTvAdd;

  private View viewTvConfirm;

  public UrgeActivity_ViewBinding(UrgeActivity target) {
    // The decor view is the search root, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  public UrgeActivity_ViewBinding(final UrgeActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is missing or if the view is not an EditText.
    target.edt_order_num = Utils.findRequiredViewAsType(source, R.id.edt_order_num, "field 'edt_order_num'", EditText.class);
    // Must be a RecyclerView, because the activity sets its layout manager and adapter right after
    // binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClick'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClick'");
    viewTvAdd = view;
    // Debounced: a click arriving while another debounced click is still being handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClick'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UrgeActivity target = this.target;
    // Guards against a repeated unbind, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_order_num = null;
    target.recyclerView = null;

    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
