/*
 * Wires the views of EnterSendrOrderActivity's layout into the activity's fields and routes clicks
 * on seven views to the activity's single onViewClick(View), using ButterKnife's Utils helpers.
 * The constructor does every lookup at once, so a layout missing any required id fails right there
 * instead of on first use. The views that got a listener are kept in the view7f… fields so that
 * unbind can detach those listeners again. unbind nulls the activity's view fields and may be
 * called only once per binding.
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

public class EnterSendrOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind tells that the
   * bindings were already cleared.
   */
  private EnterSendrOrderActivity target;

  /**
   * Each view7f… field keeps one view that got a click listener, only so unbind can remove it;
   * views that are bound only as fields need no such slot.
   */
  private View view7f09014b;

  private View view7f090157;

  private View view7f090145;

  private View view7f090164;

  private View view7f09015e;

  private View view7f09014e;

  private View view7f090318;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set
   * before this runs.
   */
  public EnterSendrOrderActivity_ViewBinding(EnterSendrOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredView throws when the id is absent from source, and the quoted description
   * names the field or method in that error message.
   */
  public EnterSendrOrderActivity_ViewBinding(final EnterSendrOrderActivity target, View source) {
    this.target = target;

    View view;
    // Views that are both a field and a click target are found once, cast to the field type,
    // stored for unbind, then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_flash, "field 'iv_flash' and method 'onViewClick'");
    target.iv_flash = Utils.castView(view, R.id.iv_flash, "field 'iv_flash'", ImageView.class);
    view7f09014b = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onViewClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Field-only views use findRequiredViewAsType, which does the lookup and the cast in one call
    // and keeps no reference here.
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
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.iv_order_num_arrow = Utils.findRequiredViewAsType(source, R.id.iv_order_num_arrow, "field 'iv_order_num_arrow'", ImageView.class);
    target.edt_order_num = Utils.findRequiredViewAsType(source, R.id.edt_order_num, "field 'edt_order_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_edt_order_num, "field 'iv_clear_edt_order_num' and method 'onViewClick'");
    target.iv_clear_edt_order_num = Utils.castView(view, R.id.iv_clear_edt_order_num, "field 'iv_clear_edt_order_num'", ImageView.class);
    view7f090145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_input_order_num, "field 'iv_voice_input_order_num' and method 'onViewClick'");
    target.iv_voice_input_order_num = Utils.castView(view, R.id.iv_voice_input_order_num, "field 'iv_voice_input_order_num'", ImageView.class);
    view7f090164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_order_num, "field 'iv_scan_order_num' and method 'onViewClick'");
    target.iv_scan_order_num = Utils.castView(view, R.id.iv_scan_order_num, "field 'iv_scan_order_num'", ImageView.class);
    view7f09015e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toast_show = Utils.findRequiredViewAsType(source, R.id.toast_show, "field 'toast_show'", LinearLayout.class);
    // iv_left and tv_confirm are bound only for clicks, so the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClick'");
    view7f09014e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClick'");
    view7f090318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EnterSendrOrderActivity target = this.target;
    // A second call throws instead of silently doing nothing, because target was set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.recyclerView = null;
    target.toast_show = null;

    // Listeners are removed so the anonymous listeners, which hold the activity, no longer hang on
    // the views.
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
    view7f09014e.setOnClickListener(null);
    view7f09014e = null;
    view7f090318.setOnClickListener(null);
    view7f090318 = null;
  }
}
