/*
 * Connects a RefundOutOfStockActivity to the views in its layout. The constructor finds each
 * required view id under a root view and stores the typed views in the activity's fields. It sends
 * clicks on six views to the activity's single onViewClick handler. It also keeps those six
 * clickable views in its own fields so that unbind can later detach their listeners. Binding must
 * run once, after the layout is set; unbind then nulls the activity's fields and this object's
 * references, and a second unbind throws.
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

public class RefundOutOfStockActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private RefundOutOfStockActivity target;

  /**
   * This and the next five fields hold the views that get click listeners, kept only so unbind can
   * remove those listeners; the back arrow and confirm views have no activity field, so these are
   * the only references to them.
   */
  private View iv_flash_view;

  private View iv_clear_edt_order_num_view;

  private View iv_voice_input_order_num_view;

  private View iv_scan_order_num_view;

  private View iv_left_view;

  private View tv_confirm_view;

  public RefundOutOfStockActivity_ViewBinding(RefundOutOfStockActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public RefundOutOfStockActivity_ViewBinding(final RefundOutOfStockActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws an IllegalStateException carrying the quoted
    // description when the id is absent, so each id bound here must exist in the activity layout;
    // castView then fails if the found view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_flash, "field 'iv_flash' and method 'onViewClick'");
    target.iv_flash = Utils.castView(view, R.id.iv_flash, "field 'iv_flash'", ImageView.class);
    iv_flash_view = view;
    // The debouncing listener suppresses rapid repeat taps and forwards the tapped view, so
    // onViewClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Display-only views are looked up and cast in one step; they get no listener and no extra
    // reference here.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
    target.autoScannerView = Utils.findRequiredViewAsType(source, R.id.autoScannerView, "field 'autoScannerView'", AutoScannerView.class);
    target.tv_order_num_tip = Utils.findRequiredViewAsType(source, R.id.tv_order_num_tip, "field 'tv_order_num_tip'", TextView.class);
    target.edt_order_num = Utils.findRequiredViewAsType(source, R.id.edt_order_num, "field 'edt_order_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_edt_order_num, "field 'iv_clear_edt_order_num' and method 'onViewClick'");
    target.iv_clear_edt_order_num = Utils.castView(view, R.id.iv_clear_edt_order_num, "field 'iv_clear_edt_order_num'", ImageView.class);
    iv_clear_edt_order_num_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_input_order_num, "field 'iv_voice_input_order_num' and method 'onViewClick'");
    target.iv_voice_input_order_num = Utils.castView(view, R.id.iv_voice_input_order_num, "field 'iv_voice_input_order_num'", ImageView.class);
    iv_voice_input_order_num_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_order_num, "field 'iv_scan_order_num' and method 'onViewClick'");
    target.iv_scan_order_num = Utils.castView(view, R.id.iv_scan_order_num, "field 'iv_scan_order_num'", ImageView.class);
    iv_scan_order_num_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.toast_show = Utils.findRequiredViewAsType(source, R.id.toast_show, "field 'toast_show'", LinearLayout.class);
    target.recyclerView_results = Utils.findRequiredViewAsType(source, R.id.recyclerView_results, "field 'recyclerView_results'", RecyclerView.class);
    // The back arrow and confirm views are bound for clicks only; the activity holds no field for
    // them.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClick'");
    iv_left_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClick'");
    tv_confirm_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing it, so the activity's fields can still be
    // nulled below after this.target is reset.
    RefundOutOfStockActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases the views; the activity must not read these fields
    // after unbind.
    target.iv_flash = null;
    target.tv_title = null;
    target.surfaceView = null;
    target.autoScannerView = null;
    target.tv_order_num_tip = null;
    target.edt_order_num = null;
    target.iv_clear_edt_order_num = null;
    target.iv_voice_input_order_num = null;
    target.iv_scan_order_num = null;
    target.toast_show = null;
    target.recyclerView_results = null;

    // Each listener is removed because the anonymous listeners capture the activity and would
    // otherwise keep it reachable through the views.
    iv_flash_view.setOnClickListener(null);
    iv_flash_view = null;
    iv_clear_edt_order_num_view.setOnClickListener(null);
    iv_clear_edt_order_num_view = null;
    iv_voice_input_order_num_view.setOnClickListener(null);
    iv_voice_input_order_num_view = null;
    iv_scan_order_num_view.setOnClickListener(null);
    iv_scan_order_num_view = null;
    iv_left_view.setOnClickListener(null);
    iv_left_view = null;
    tv_confirm_view.setOnClickListener(null);
    tv_confirm_view = null;
  }
}
