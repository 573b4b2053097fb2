/*
 * Wires an EnterActivity to its layout. The constructor finds each required view under the source
 * view, casts it to the type of the matching activity field and stores it there. Clickable views
 * get a listener that forwards to the activity's single onViewClick handler. The binding keeps its
 * own reference to every clickable view, including iv_left and tv_confirm, which have no activity
 * field. This lets unbind detach every listener later. unbind nulls all activity view fields and
 * listener references, and it is valid once per binding.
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

public class EnterActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null once unbind has run, and unbind uses that to reject a second
   * call.
   */
  private EnterActivity target;

  /**
   * Each of the twelve view7f… fields holds one clickable view, only so that unbind can remove its
   * listener. Nothing else in this class reads them.
   */
  private View view7f09014b;

  private View view7f090157;

  private View view7f090145;

  private View view7f090164;

  private View view7f09015e;

  private View view7f090165;

  private View view7f090146;

  private View view7f09015f;

  private View view7f090370;

  private View view7f090383;

  private View view7f09014e;

  private View view7f090318;

  /**
   * Searches the window's decor view, so this constructor only works after the activity's layout
   * is in place. Otherwise the first required lookup throws.
   */
  public EnterActivity_ViewBinding(EnterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a view missing from source, or of a type other than the field
   * expects, throws. The quoted descriptions only label that error. Lookups run top to bottom, so
   * a failure leaves the earlier fields already assigned on target and their listeners installed.
   */
  public EnterActivity_ViewBinding(final EnterActivity target, View source) {
    this.target = target;

    View view;
    // iv_flash is both a field and a click source. It is found once, then cast and stored, and
    // that same view receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_flash, "field 'iv_flash' and method 'onViewClick'");
    target.iv_flash = Utils.castView(view, R.id.iv_flash, "field 'iv_flash'", ImageView.class);
    view7f09014b = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a re-enable step,
    // posted to the main thread after the first click, has run. A quick double tap therefore
    // reaches onViewClick once. The tapped view is passed on because all twelve sources share
    // onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // Views with no click handling are found and cast in one call, and no reference is kept in the
    // binding.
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
    // edt_order_num is only stored. Its clear, voice and scan icons below are the clickable parts.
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
    // edt_phone is also only stored. Its voice, clear and scan icons each get the shared listener.
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_voice_input_phone, "field 'iv_voice_input_phone' and method 'onViewClick'");
    target.iv_voice_input_phone = Utils.castView(view, R.id.iv_voice_input_phone, "field 'iv_voice_input_phone'", ImageView.class);
    view7f090165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_edt_phone, "field 'iv_clear_edt_phone' and method 'onViewClick'");
    target.iv_clear_edt_phone = Utils.castView(view, R.id.iv_clear_edt_phone, "field 'iv_clear_edt_phone'", ImageView.class);
    view7f090146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_phone, "field 'iv_scan_phone' and method 'onViewClick'");
    target.iv_scan_phone = Utils.castView(view, R.id.iv_scan_phone, "field 'iv_scan_phone'", ImageView.class);
    view7f09015f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // tv_take_code and tv_type_name are text views that are also click sources. They are stored on
    // the activity and routed to onViewClick like the icons.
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
    // recyclerView and toast_show are plain fields with no listener. A layout that lacks either
    // still makes construction throw.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toast_show = Utils.findRequiredViewAsType(source, R.id.toast_show, "field 'toast_show'", LinearLayout.class);
    // iv_left is bound only for clicks. view7f09014e is the sole reference to it here.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClick'");
    view7f09014e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // tv_confirm is likewise click-only and is reachable later only through view7f090318.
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
    // Copy to a local first, so the fields can still be cleared after this.target is set to null.
    EnterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity sees null in every bound field. Its code must not use them past
    // unbind.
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
    target.edt_phone = null;
    target.iv_voice_input_phone = null;
    target.iv_clear_edt_phone = null;
    target.iv_scan_phone = null;
    target.tv_take_code = null;
    target.tv_type_name = null;
    target.recyclerView = null;
    target.toast_show = null;

    // Each anonymous listener captured target. Removing it stops a later click from reaching
    // onViewClick after unbind, and stops the views from keeping the activity reachable.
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
    view7f090165.setOnClickListener(null);
    view7f090165 = null;
    view7f090146.setOnClickListener(null);
    view7f090146 = null;
    view7f09015f.setOnClickListener(null);
    view7f09015f = null;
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
