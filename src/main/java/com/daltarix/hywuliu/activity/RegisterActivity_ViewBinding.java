/*
 * Connects RegisterActivity to its layout. The constructor finds each required view under a root
 * view and writes the typed views into the activity's eight annotated fields. It sends clicks on
 * five views to onViewClick, whose switch branches on the view id. It keeps those five views so
 * unbind can detach their listeners; unbind nulls the activity's fields and throws if called
 * twice.
 */
package com.daltarix.hywuliu.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * This and the next four fields hold the views that get click listeners, kept only so unbind can
   * remove those listeners; iv_left has no activity field, so its field here is the only reference
   * to it.
   */
  private View iv_register_phone_clear_view;

  private View btn_valid_code_view;

  private View iv_register_password_clear_view;

  private View btn_register_view;

  private View iv_left_view;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the decor view as the root, so the content must already be set, which
    // RegisterActivity.onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with the quoted description, so every id here must
    // exist in the activity's layout.
    target.edit_register_account = Utils.findRequiredViewAsType(source, R.id.edit_register_account, "field 'edit_register_account'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_register_phone_clear, "field 'iv_register_phone_clear' and method 'onViewClick'");
    target.iv_register_phone_clear = Utils.castView(view, R.id.iv_register_phone_clear, "field 'iv_register_phone_clear'", ImageView.class);
    iv_register_phone_clear_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.edt_valid_code = Utils.findRequiredViewAsType(source, R.id.edt_valid_code, "field 'edt_valid_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_valid_code, "field 'btn_valid_code' and method 'onViewClick'");
    // castView checks that the found view is a TextView, the declared type of the activity's
    // btn_valid_code field, and fails otherwise.
    target.btn_valid_code = Utils.castView(view, R.id.btn_valid_code, "field 'btn_valid_code'", TextView.class);
    btn_valid_code_view = view;
    // The debounced click is forwarded to the activity; registration also applies its own
    // fast-double-click check in onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.edit_register_password = Utils.findRequiredViewAsType(source, R.id.edit_register_password, "field 'edit_register_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_register_password_clear, "field 'iv_register_password_clear' and method 'onViewClick'");
    target.iv_register_password_clear = Utils.castView(view, R.id.iv_register_password_clear, "field 'iv_register_password_clear'", ImageView.class);
    iv_register_password_clear_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btn_register' and method 'onViewClick'");
    target.btn_register = Utils.castView(view, R.id.btn_register, "field 'btn_register'", Button.class);
    btn_register_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // iv_left is bound for clicks only, and onViewClick finishes the activity for it.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClick'");
    iv_left_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields below be cleared after this.target is reset, and that null is
    // what marks the binding as cleared.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's bound fields are null, so the activity must not use them.
    target.edit_register_account = null;
    target.iv_register_phone_clear = null;
    target.edt_valid_code = null;
    target.btn_valid_code = null;
    target.edit_register_password = null;
    target.iv_register_password_clear = null;
    target.btn_register = null;
    target.tv_title = null;

    // Removing the listeners drops the anonymous listeners that capture the activity, so the views
    // no longer keep it reachable.
    iv_register_phone_clear_view.setOnClickListener(null);
    iv_register_phone_clear_view = null;
    btn_valid_code_view.setOnClickListener(null);
    btn_valid_code_view = null;
    iv_register_password_clear_view.setOnClickListener(null);
    iv_register_password_clear_view = null;
    btn_register_view.setOnClickListener(null);
    btn_register_view = null;
    iv_left_view.setOnClickListener(null);
    iv_left_view = null;
  }
}
