/*
 * Binds ScanActivity's surface, scanner overlay and flash icon into its fields, and routes clicks
 * on the flash, back and input icons to onViewClick. getSurfaceView returns the bound surface
 * field. unbind undoes all of this and may run only once.
 */
package com.daltarix.hywuliu.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.scan.client.android.AutoScannerView;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View viewIvFlash;

  private View viewIvLeft;

  private View viewIvInput;

  /**
   * The root is the decor view, so setContentView must run before binding.
   */
  public ScanActivity_ViewBinding(ScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
    target.autoScannerView = Utils.findRequiredViewAsType(source, R.id.autoScannerView, "field 'autoScannerView'", AutoScannerView.class);
    // The flash icon is both a field and a click target: it is found once, cast to ImageView for
    // the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_flash, "field 'iv_flash' and method 'onViewClick'");
    target.iv_flash = Utils.castView(view, R.id.iv_flash, "field 'iv_flash'", ImageView.class);
    viewIvFlash = view;
    // A debounced listener ignores a click that arrives before the re-enable posted by the
    // previous click has run, which limits double toggles of the torch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClick'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_input, "method 'onViewClick'");
    viewIvInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surfaceView = null;
    target.autoScannerView = null;
    target.iv_flash = null;

    // Listeners are detached so the views stop referencing the activity after unbind.
    viewIvFlash.setOnClickListener(null);
    viewIvFlash = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvInput.setOnClickListener(null);
    viewIvInput = null;
  }
}
