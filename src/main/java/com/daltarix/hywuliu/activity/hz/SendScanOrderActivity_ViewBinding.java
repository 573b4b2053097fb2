/*
 * Fills SendScanOrderActivity's nineteen view fields from a view tree and attaches debouncing
 * click listeners to ten views. Each of those ten routes its click to the activity's single
 * onViewClick, which has to tell them apart by view id. Seven views serve as both a field and a
 * click source; edt_phone, tv_confirm and iv_left get only a listener. unbind nulls all nineteen
 * fields, detaches all ten listeners, and throws if it is called a second time.
 */
package com.daltarix.hywuliu.activity.hz;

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

public class SendScanOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the binding as already
   * released.
   */
  private SendScanOrderActivity target;

  /**
   * These ten fields keep every view that received a listener, so unbind can detach each one even
   * when the activity keeps no field for it.
   */
  private View viewIvClearEdtOrderNum;

  private View viewIvScanOrderNum;

  private View viewIvVoiceInputOrderNum;

  private View viewIvOrderNumTip;

  private View viewLlSelectBrand;

  private View viewLlSelectProvince;

  private View viewIvFlash;

  private View viewEdtPhone;

  private View viewTvConfirm;

  private View viewIvLeft;

  public SendScanOrderActivity_ViewBinding(SendScanOrderActivity target) {
    // The decor view serves as the root, so the activity must have set its content view before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SendScanOrderActivity_ViewBinding(final SendScanOrderActivity target, View source) {
    this.target = target;

    View view;
    target.edt_order_num = Utils.findRequiredViewAsType(source, R.id.edt_order_num, "field 'edt_order_num'", EditText.class);
    // One required lookup serves both the field and the listener; castView then checks that the
    // view really is an ImageView and fails with the given description if not.
    view = Utils.findRequiredView(source, R.id.iv_clear_edt_order_num, "field 'iv_clear_edt_order_num' and method 'onViewClick'");
    target.iv_clear_edt_order_num = Utils.castView(view, R.id.iv_clear_edt_order_num, "field 'iv_clear_edt_order_num'", ImageView.class);
    viewIvClearEdtOrderNum = view;
    // The debouncing listener drops a click that follows too soon after another, so a rapid double
    // tap reaches onViewClick once.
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
    view = Utils.findRequiredView(source, R.id.iv_voice_input_order_num, "field 'iv_voice_input_order_num' and method 'onViewClick'");
    target.iv_voice_input_order_num = Utils.castView(view, R.id.iv_voice_input_order_num, "field 'iv_voice_input_order_num'", ImageView.class);
    viewIvVoiceInputOrderNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Plain fields with no listener; their lookups are still required, so the layout must contain
    // each id with the matching class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The layout must use the app's own AutoScannerView class for this id, or the cast fails at
    // bind time.
    target.autoScannerView = Utils.findRequiredViewAsType(source, R.id.autoScannerView, "field 'autoScannerView'", AutoScannerView.class);
    view = Utils.findRequiredView(source, R.id.iv_order_num_tip, "field 'iv_order_num_tip' and method 'onViewClick'");
    target.iv_order_num_tip = Utils.castView(view, R.id.iv_order_num_tip, "field 'iv_order_num_tip'", ImageView.class);
    viewIvOrderNumTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The arrow image is only a field; clicks on it reach the activity only if its parent row
    // handles them.
    target.iv_order_num_arrow = Utils.findRequiredViewAsType(source, R.id.iv_order_num_arrow, "field 'iv_order_num_arrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_brand, "field 'll_select_brand' and method 'onViewClick'");
    target.ll_select_brand = Utils.castView(view, R.id.ll_select_brand, "field 'll_select_brand'", LinearLayout.class);
    viewLlSelectBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_provincename = Utils.findRequiredViewAsType(source, R.id.tv_provincename, "field 'tv_provincename'", TextView.class);
    // Must be a Switch in the layout, since the field is typed as Switch and the cast is checked
    // here.
    target.sc_logistics_identifi_type = Utils.findRequiredViewAsType(source, R.id.sc_logistics_identifi_type, "field 'sc_logistics_identifi_type'", Switch.class);
    target.tv_logistics_identifi_type = Utils.findRequiredViewAsType(source, R.id.tv_logistics_identifi_type, "field 'tv_logistics_identifi_type'", TextView.class);
    target.tv_order_num_tip = Utils.findRequiredViewAsType(source, R.id.tv_order_num_tip, "field 'tv_order_num_tip'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ed_input = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'ed_input'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_select_province, "field 'll_select_province' and method 'onViewClick'");
    target.ll_select_province = Utils.castView(view, R.id.ll_select_province, "field 'll_select_province'", LinearLayout.class);
    viewLlSelectProvince = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The camera preview surface is bound as a field only, with no click handling here.
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
    target.toast_show = Utils.findRequiredViewAsType(source, R.id.toast_show, "field 'toast_show'", LinearLayout.class);
    // The flash toggle is both a field and a click source, like the other order-number icons
    // above.
    view = Utils.findRequiredView(source, R.id.iv_flash, "field 'iv_flash' and method 'onViewClick'");
    target.iv_flash = Utils.castView(view, R.id.iv_flash, "field 'iv_flash'", ImageView.class);
    viewIvFlash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // edt_phone gets a click listener but no field, so the activity can reach this view only
    // through the view passed to onViewClick.
    view = Utils.findRequiredView(source, R.id.edt_phone, "method 'onViewClick'");
    viewEdtPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // tv_confirm and iv_left below are likewise click-only, and their clicks are told apart from
    // the others only by view id in onViewClick.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClick'");
    viewTvConfirm = view;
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
  }

  @Override
  public void unbind() {
    SendScanOrderActivity target = this.target;
    // A second call finds target already null and throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nineteen bound fields are nulled so the activity no longer references views from the
    // released layout.
    target.edt_order_num = null;
    target.iv_clear_edt_order_num = null;
    target.iv_scan_order_num = null;
    target.iv_voice_input_order_num = null;
    target.recyclerView = null;
    target.autoScannerView = null;
    target.iv_order_num_tip = null;
    target.iv_order_num_arrow = null;
    target.ll_select_brand = null;
    target.tv_provincename = null;
    target.sc_logistics_identifi_type = null;
    target.tv_logistics_identifi_type = null;
    target.tv_order_num_tip = null;
    target.tv_title = null;
    target.ed_input = null;
    target.ll_select_province = null;
    target.surfaceView = null;
    target.toast_show = null;
    target.iv_flash = null;

    // Each of the ten stored views has its listener removed, which drops the listener's reference
    // to the activity, before the stored reference itself is cleared.
    viewIvClearEdtOrderNum.setOnClickListener(null);
    viewIvClearEdtOrderNum = null;
    viewIvScanOrderNum.setOnClickListener(null);
    viewIvScanOrderNum = null;
    viewIvVoiceInputOrderNum.setOnClickListener(null);
    viewIvVoiceInputOrderNum = null;
    viewIvOrderNumTip.setOnClickListener(null);
    viewIvOrderNumTip = null;
    viewLlSelectBrand.setOnClickListener(null);
    viewLlSelectBrand = null;
    viewLlSelectProvince.setOnClickListener(null);
    viewLlSelectProvince = null;
    viewIvFlash.setOnClickListener(null);
    viewIvFlash = null;
    viewEdtPhone.setOnClickListener(null);
    viewEdtPhone = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
