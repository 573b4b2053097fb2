/*
 * Binds ResetPasswordActivity's title, phone, code and password views into its fields, and
 * connects the code button, back icon and confirm button to onViewClick. The code button is both a
 * field and a click target, so it is found once, cast to TextView and kept for listener removal.
 * unbind clears every field and listener and may run only once.
 */
package com.daltarix.hywuliu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  private View viewBtnValidCode;

  private View viewIvLeft;

  private View viewBtnConfirm;

  /**
   * Searches the window's decor view, so the content view must already be set.
   */
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.edit_reset_phone = Utils.findRequiredViewAsType(source, R.id.edit_reset_phone, "field 'edit_reset_phone'", EditText.class);
    target.edt_valid_code = Utils.findRequiredViewAsType(source, R.id.edt_valid_code, "field 'edt_valid_code'", EditText.class);
    // findRequiredView throws if the id is absent. castView then throws if the view is not a
    // TextView, with a message naming the field.
    view = Utils.findRequiredView(source, R.id.btn_valid_code, "field 'btn_valid_code' and method 'onViewClick'");
    target.btn_valid_code = Utils.castView(view, R.id.btn_valid_code, "field 'btn_valid_code'", TextView.class);
    viewBtnValidCode = view;
    // A debounced listener drops a click that arrives before the re-enable posted by the previous
    // click has run, so a double tap on the code button sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.edit_reset_password = Utils.findRequiredViewAsType(source, R.id.edit_reset_password, "field 'edit_reset_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClick'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClick'");
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // target is nulled first, so a second unbind throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.edit_reset_phone = null;
    target.edt_valid_code = null;
    target.btn_valid_code = null;
    target.edit_reset_password = null;

    // Detaching each listener removes the view's reference to the anonymous listener that holds
    // the activity.
    viewBtnValidCode.setOnClickListener(null);
    viewBtnValidCode = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
