/*
 * Links WebviewActivity's bound fields and its onViewClick handler to views found under a source
 * view, and undoes that on unbind. Both buttons get a DebouncingOnClickListener that forwards to
 * onViewClick, so a rapid second tap is dropped.
 */
package com.daltarix.hywuliu.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

import ren.yale.android.cachewebviewlib.CacheWebView;

public class WebviewActivity_ViewBinding implements Unbinder {
  private WebviewActivity target;

  private View viewBtnRetry;

  private View viewBtnReturn;

  public WebviewActivity_ViewBinding(WebviewActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WebviewActivity_ViewBinding(final WebviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", CacheWebView.class);
    target.rl_load_error = Utils.findRequiredViewAsType(source, R.id.rl_load_error, "field 'rl_load_error'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onViewClick'");
    viewBtnRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_return, "method 'onViewClick'");
    viewBtnReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebviewActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.webView = null;
    target.rl_load_error = null;

    // Clearing the listeners stops the buttons from keeping a reference to the activity after
    // unbinding.
    viewBtnRetry.setOnClickListener(null);
    viewBtnRetry = null;
    viewBtnReturn.setOnClickListener(null);
    viewBtnReturn = null;
  }
}
