/*
 * Wires an EntruckingActivity to its layout: the constructor looks up every bound view under a
 * root view, stores it into the matching activity field, and attaches click listeners that all
 * forward to the activity's single onViewClick handler. unbind reverses this by clearing the
 * activity fields and detaching each listener, and it may run only once per binding. The two
 * constructors differ only in the root used for lookups. The one-argument form searches the
 * window's decor view, so it must run after the activity has set its content view.
 */
package com.daltarix.hywuliu.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.scan.client.android.AutoScannerView;

public class EntruckingActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private EntruckingActivity target;

  /**
   * Each view* field keeps a clicked view only so unbind can remove its listener. iv_left and
   * tv_confirm have no activity field, so these references are the only handle on them here.
   */
  private View viewIvClearEdtOrderNum;

  private View viewIvVoiceInputOrderNum;

  private View viewIvScanOrderNum;

  private View viewIvFlash;

  private View viewIvLeft;

  private View viewTvConfirm;

  public EntruckingActivity_ViewBinding(EntruckingActivity target) {
    // getWindow().getDecorView() spans the whole window, so any id in the content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public EntruckingActivity_ViewBinding(final EntruckingActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, with the quoted field name in the message,
    // when the id is absent or the view has another type. A layout edit that drops a view
    // therefore fails here at bind time rather than later as a null field.
    target.recyclerView_results = Utils.findRequiredViewAsType(source, R.id.recyclerView_results, "field 'recyclerView_results'", RecyclerView.class);
    target.edt_order_num = Utils.findRequiredViewAsType(source, R.id.edt_order_num, "field 'edt_order_num'", EditText.class);
    // A view that is both a field and a click target is fetched once, cast for the field, and the
    // same object is reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_clear_edt_order_num, "field 'iv_clear_edt_order_num' and method 'onViewClick'");
    target.iv_clear_edt_order_num = Utils.castView(view, R.id.iv_clear_edt_order_num, "field 'iv_clear_edt_order_num'", ImageView.class);
    viewIvClearEdtOrderNum = view;
    // ButterKnife's debouncing listener swallows a second click that arrives before the first has
    // been handled, so one tap cannot run onViewClick twice. All six listeners route to the same
    // method, which must tell the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_input_order_num, "field 'iv_voice_input_order_num' and method 'onViewClick'");
    target.iv_voice_input_order_num = Utils.castView(view, R.id.iv_voice_input_order_num, "field 'iv_voice_input_order_num'", ImageView.class);
    viewIvVoiceInputOrderNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_order_num, "field 'iv_scan_order_num' and method 'onViewClick'");
    target.iv_scan_order_num = Utils.castView(view, R.id.iv_scan_order_num, "field 'iv_scan_order_num'", ImageView.class);
    viewIvScanOrderNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_flash, "field 'iv_flash' and method 'onViewClick'");
    target.iv_flash = Utils.castView(view, R.id.iv_flash, "field 'iv_flash'", ImageView.class);
    viewIvFlash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
    target.toast_show = Utils.findRequiredViewAsType(source, R.id.toast_show, "field 'toast_show'", LinearLayout.class);
    target.autoScannerView = Utils.findRequiredViewAsType(source, R.id.autoScannerView, "field 'autoScannerView'", AutoScannerView.class);
    target.tv_order_num_tip = Utils.findRequiredViewAsType(source, R.id.tv_order_num_tip, "field 'tv_order_num_tip'", TextView.class);
    // For click-only views the error description names just the method, since no activity field
    // receives them.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClick'");
    viewIvLeft = view;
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
    EntruckingActivity target = this.target;
    // Clearing target first means a repeated unbind fails fast on this check instead of
    // dereferencing view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_results = null;
    target.edt_order_num = null;
    target.iv_clear_edt_order_num = null;
    target.iv_voice_input_order_num = null;
    target.iv_scan_order_num = null;
    target.iv_flash = null;
    target.tv_title = null;
    target.surfaceView = null;
    target.toast_show = null;
    target.autoScannerView = null;
    target.tv_order_num_tip = null;

    // The anonymous listeners capture target, so they are removed to stop the views from keeping
    // the activity reachable.
    viewIvClearEdtOrderNum.setOnClickListener(null);
    viewIvClearEdtOrderNum = null;
    viewIvVoiceInputOrderNum.setOnClickListener(null);
    viewIvVoiceInputOrderNum = null;
    viewIvScanOrderNum.setOnClickListener(null);
    viewIvScanOrderNum = null;
    viewIvFlash.setOnClickListener(null);
    viewIvFlash = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
