/*
 * Binds the login screen's views into a LoginActivity and routes their clicks to it. The
 * constructor looks up each view by id in the source view and writes the typed views into the
 * activity's fields. It gives five of those views debouncing click listeners that all call
 * target.onViewClick, which must therefore tell them apart by view id. The one-argument
 * constructor uses the window's decor view as the source, so the content view has to be set before
 * binding. unbind clears those fields and listeners and may run only once per binding.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These five views are kept only so unbind can detach their listeners; the register view is held
   * here although the activity has no field for it.
   */
  private View loginAccountClearView;

  private View loginPasswordClearView;

  private View resetPasswordView;

  private View loginBtnView;

  private View registerView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginAccountEdit = Utils.findRequiredViewAsType(source, R.id.edit_login_account, "field 'loginAccountEdit'", EditText.class);
    // If the id is absent the lookup fails, and this text says which field and method needed the
    // view.
    view = Utils.findRequiredView(source, R.id.iv_login_account_clear, "field 'ivLoginAccountClear' and method 'onViewClick'");
    target.ivLoginAccountClear = Utils.castView(view, R.id.iv_login_account_clear, "field 'ivLoginAccountClear'", ImageView.class);
    loginAccountClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.loginPasswordEdit = Utils.findRequiredViewAsType(source, R.id.edit_login_password, "field 'loginPasswordEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_login_password_clear, "field 'ivLoginPasswordClear' and method 'onViewClick'");
    target.ivLoginPasswordClear = Utils.castView(view, R.id.iv_login_password_clear, "field 'ivLoginPasswordClear'", ImageView.class);
    loginPasswordClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset_password, "field 'tv_reset_password' and method 'onViewClick'");
    target.tv_reset_password = Utils.castView(view, R.id.tv_reset_password, "field 'tv_reset_password'", TextView.class);
    resetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'loginBtn' and method 'onViewClick'");
    target.loginBtn = Utils.castView(view, R.id.btn_login, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The register view gets only a click listener; nothing is written to the activity for it.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClick'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginAccountEdit = null;
    target.ivLoginAccountClear = null;
    target.loginPasswordEdit = null;
    target.ivLoginPasswordClear = null;
    target.tv_reset_password = null;
    target.loginBtn = null;

    // Removing the listeners drops the anonymous listeners that captured target, so the views stop
    // referencing the activity.
    loginAccountClearView.setOnClickListener(null);
    loginAccountClearView = null;
    loginPasswordClearView.setOnClickListener(null);
    loginPasswordClearView = null;
    resetPasswordView.setOnClickListener(null);
    resetPasswordView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
