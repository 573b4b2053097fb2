/*
 * Connects TakeCodeSetActivity's annotated fields to views found under a root view, and sends
 * clicks on the back icon, the format label and the confirm button to onViewClick. unbind clears
 * the fields and detaches those listeners, and it can run only once per instance.
 */
package com.daltarix.hywuliu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class TakeCodeSetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the bindings as already cleared.
   */
  private TakeCodeSetActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View takeCodeView;

  private View ivLeftView;

  private View btnConfirmView;

  public TakeCodeSetActivity_ViewBinding(TakeCodeSetActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public TakeCodeSetActivity_ViewBinding(final TakeCodeSetActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, makes the lookup throw. Binding therefore fails at
    // once instead of leaving a null field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_take_code, "field 'tv_take_code' and method 'onViewClick'");
    target.tv_take_code = Utils.castView(view, R.id.tv_take_code, "field 'tv_take_code'", TextView.class);
    takeCodeView = view;
    // The debouncing listener ignores a fast repeat click, so a double tap does not run
    // onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.edt_shelves_code = Utils.findRequiredViewAsType(source, R.id.edt_shelves_code, "field 'edt_shelves_code'", EditText.class);
    target.ll_custom_number = Utils.findRequiredViewAsType(source, R.id.ll_custom_number, "field 'll_custom_number'", LinearLayout.class);
    target.edt_custom_number = Utils.findRequiredViewAsType(source, R.id.edt_custom_number, "field 'edt_custom_number'", EditText.class);
    target.ll_shelvesCodeGridView = Utils.findRequiredViewAsType(source, R.id.ll_shelvesCodeGridView, "field 'll_shelvesCodeGridView'", LinearLayout.class);
    target.shelvesCodeGridView = Utils.findRequiredViewAsType(source, R.id.shelvesCodeGridView, "field 'shelvesCodeGridView'", GridView.class);
    // The back icon has no field; it is looked up only so its click can be routed.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClick'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TakeCodeSetActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_confirm = null;
    target.tv_take_code = null;
    target.edt_shelves_code = null;
    target.ll_custom_number = null;
    target.edt_custom_number = null;
    target.ll_shelvesCodeGridView = null;
    target.shelvesCodeGridView = null;

    // Removing the listeners drops the references that the anonymous listeners hold to the
    // activity.
    takeCodeView.setOnClickListener(null);
    takeCodeView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
