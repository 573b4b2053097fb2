/*
 * Wires an EnterOrderActivity to its layout. The constructor resolves each required view under the
 * source view, casts it to its field type and assigns it to the activity. Clickable views are
 * routed through debounced listeners to one onViewClick method. The binding stores each of the
 * nine click sources itself, two of which have no activity field, so that unbind can clear their
 * listeners. unbind then nulls the activity's view fields and may be called once.
 */
package com.daltarix.hywuliu.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.scan.client.android.AutoScannerView;

public class EnterOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  private EnterOrderActivity target;

  /**
   * The nine view7f… fields exist only to reach the click sources again in unbind.
   */
  private View view7f09014b;

  private View view7f090157;

  private View view7f090145;

  private View view7f090164;

  private View view7f09015e;

  private View view7f090370;

  private View view7f090383;

  private View view7f09014e;

  private View view7f090318;

  /**
   * Binds against the window's decor view. The layout must be set first, or the first required
   * lookup fails.
   */
  public EnterOrderActivity_ViewBinding(EnterOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing or wrongly typed view throws at its lookup, and the quoted strings only label that
   * failure. Assignments made before it remain on target.
   */
  public EnterOrderActivity_ViewBinding(final EnterOrderActivity target, View source) {
    this.target = target;

    View view;
    // Found once and used twice: cast into iv_flash, then given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_flash, "field 'iv_flash' and method 'onViewClick'");
    target.iv_flash = Utils.castView(view, R.id.iv_flash, "field 'iv_flash'", ImageView.class);
    view7f09014b = view;
    // A second click before the main thread runs the re-enable step posted by the first is
    // ignored. onViewClick receives the tapped view, because every source shares it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // Display-only views are bound with a single find-and-cast and are not kept by the binding.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
    target.autoScannerView = Utils.findRequiredViewAsType(source, R.id.autoScannerView, "field 'autoScannerView'", AutoScannerView.class);
    target.tv_logistics_identifi_type = Utils.findRequiredViewAsType(source, R.id.tv_logistics_identifi_type, "field 'tv_logistics_identifi_type'", TextView.class);
    target.sc_logistics_identifi_type = Utils.findRequiredViewAsType(source, R.id.sc_logistics_identifi_type, "field 'sc_logistics_identifi_type'", Switch.class);
    target.tv_order_num_tip = Utils.findRequiredViewAsType(source, R.id.tv_order_num_tip, "field 'tv_order_num_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_order_num_tip, "field 'iv_order_num_tip' and method 'onViewClick'");
    target.iv_order_num_tip = Utils.castView(view, R.id.iv_order_num_tip, "field 'iv_order_num_tip'", ImageView.class);
    view7f090157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.iv_order_num_arrow = Utils.findRequiredViewAsType(source, R.id.iv_order_num_arrow, "field 'iv_order_num_arrow'", ImageView.class);
    // edt_order_num is only stored. Clicks are handled by the icons bound after it.
    target.edt_order_num = Utils.findRequiredViewAsType(source, R.id.edt_order_num, "field 'edt_order_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_edt_order_num, "field 'iv_clear_edt_order_num' and method 'onViewClick'");
    target.iv_clear_edt_order_num = Utils.castView(view, R.id.iv_clear_edt_order_num, "field 'iv_clear_edt_order_num'", ImageView.class);
    view7f090145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_input_order_num, "field 'iv_voice_input_order_num' and method 'onViewClick'");
    target.iv_voice_input_order_num = Utils.castView(view, R.id.iv_voice_input_order_num, "field 'iv_voice_input_order_num'", ImageView.class);
    view7f090164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_order_num, "field 'iv_scan_order_num' and method 'onViewClick'");
    target.iv_scan_order_num = Utils.castView(view, R.id.iv_scan_order_num, "field 'iv_scan_order_num'", ImageView.class);
    view7f09015e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // tv_take_code and tv_type_name are stored on the activity and also act as click sources.
    view = Utils.findRequiredView(source, R.id.tv_take_code, "field 'tv_take_code' and method 'onViewClick'");
    target.tv_take_code = Utils.castView(view, R.id.tv_take_code, "field 'tv_take_code'", TextView.class);
    view7f090370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_name, "field 'tv_type_name' and method 'onViewClick'");
    target.tv_type_name = Utils.castView(view, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
    view7f090383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // recyclerView and toast_show get no listener, but their absence still makes construction
    // throw.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toast_show = Utils.findRequiredViewAsType(source, R.id.toast_show, "field 'toast_show'", LinearLayout.class);
    // iv_left and tv_confirm are click-only. Their sole references are view7f09014e and
    // view7f090318.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClick'");
    view7f09014e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClick'");
    view7f090318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    EnterOrderActivity target = this.target;
    // Fails on a repeated call, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All activity view fields become null, so code using them after unbind gets null.
    target.iv_flash = null;
    target.tv_title = null;
    target.surfaceView = null;
    target.autoScannerView = null;
    target.tv_logistics_identifi_type = null;
    target.sc_logistics_identifi_type = null;
    target.tv_order_num_tip = null;
    target.iv_order_num_tip = null;
    target.iv_order_num_arrow = null;
    target.edt_order_num = null;
    target.iv_clear_edt_order_num = null;
    target.iv_voice_input_order_num = null;
    target.iv_scan_order_num = null;
    target.tv_take_code = null;
    target.tv_type_name = null;
    target.recyclerView = null;
    target.toast_show = null;

    // The listeners hold target through the captured final parameter. Clearing them stops clicks
    // after unbind from reaching onViewClick.
    view7f09014b.setOnClickListener(null);
    view7f09014b = null;
    view7f090157.setOnClickListener(null);
    view7f090157 = null;
    view7f090145.setOnClickListener(null);
    view7f090145 = null;
    view7f090164.setOnClickListener(null);
    view7f090164 = null;
    view7f09015e.setOnClickListener(null);
    view7f09015e = null;
    view7f090370.setOnClickListener(null);
    view7f090370 = null;
    view7f090383.setOnClickListener(null);
    view7f090383 = null;
    view7f09014e.setOnClickListener(null);
    view7f09014e = null;
    view7f090318.setOnClickListener(null);
    view7f090318 = null;
  }
}
