/*
 * Connects SortReportOrderActivity's layout to its fields and to its single click handler. The
 * constructor finds each required view, stores it on the activity and routes ten clickable views
 * to onViewClick, which therefore has to branch on the view id. Views that take a listener are
 * also kept in private fields so that unbind can later remove those listeners. Unbind clears every
 * activity field and every listener, and it may run only once.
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

public class SortReportOrderActivity_ViewBinding implements Unbinder {
  private SortReportOrderActivity target;

  /**
   * Each viewX field keeps only a view that received a listener, so that unbind can detach it;
   * display-only views need no such field.
   */
  private View viewIvClearEdtOrderNum;

  private View viewIvOrderNumTip;

  private View viewIvOrderNumArrow;

  private View viewIvFlash;

  private View viewIvVoiceInputOrderNum;

  private View viewIvScanOrderNum;

  private View viewTvTypeName;

  private View viewTvNextCode;

  /**
   * iv_left and tv_confirm only take clicks: they are held here but never assigned to an activity
   * field.
   */
  private View viewIvLeft;

  private View viewTvConfirm;

  /**
   * Searches the activity's decor view, so the content view must be set before binding.
   */
  public SortReportOrderActivity_ViewBinding(SortReportOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can call it, and every listener forwards the
   * tapped view so that onViewClick can tell the sources apart.
   */
  public SortReportOrderActivity_ViewBinding(final SortReportOrderActivity target, View source) {
    this.target = target;

    // Reused as a scratch reference for each clickable view in turn.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.edt_order_num = Utils.findRequiredViewAsType(source, R.id.edt_order_num, "field 'edt_order_num'", EditText.class);
    // A clickable field takes two steps: the view is found once, then cast for the field, and the
    // same reference is reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_clear_edt_order_num, "field 'iv_clear_edt_order_num' and method 'onViewClick'");
    target.iv_clear_edt_order_num = Utils.castView(view, R.id.iv_clear_edt_order_num, "field 'iv_clear_edt_order_num'", ImageView.class);
    viewIvClearEdtOrderNum = view;
    // DebouncingOnClickListener drops a click that arrives while another debounced click is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_order_num_tip = Utils.findRequiredViewAsType(source, R.id.tv_order_num_tip, "field 'tv_order_num_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_order_num_tip, "field 'iv_order_num_tip' and method 'onViewClick'");
    target.iv_order_num_tip = Utils.castView(view, R.id.iv_order_num_tip, "field 'iv_order_num_tip'", ImageView.class);
    viewIvOrderNumTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_num_arrow, "field 'iv_order_num_arrow' and method 'onViewClick'");
    target.iv_order_num_arrow = Utils.castView(view, R.id.iv_order_num_arrow, "field 'iv_order_num_arrow'", ImageView.class);
    viewIvOrderNumArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The scanner overlay and the surface are bound like any other field; nothing here starts a
    // camera.
    target.autoScannerView = Utils.findRequiredViewAsType(source, R.id.autoScannerView, "field 'autoScannerView'", AutoScannerView.class);
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
    view = Utils.findRequiredView(source, R.id.iv_flash, "field 'iv_flash' and method 'onViewClick'");
    target.iv_flash = Utils.castView(view, R.id.iv_flash, "field 'iv_flash'", ImageView.class);
    viewIvFlash = view;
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
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_type_name, "field 'tv_type_name' and method 'onViewClick'");
    target.tv_type_name = Utils.castView(view, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
    viewTvTypeName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_code, "field 'tv_next_code' and method 'onViewClick'");
    target.tv_next_code = Utils.castView(view, R.id.tv_next_code, "field 'tv_next_code'", TextView.class);
    viewTvNextCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_next_code = Utils.findRequiredViewAsType(source, R.id.ll_next_code, "field 'll_next_code'", LinearLayout.class);
    // The Switch is bound without a listener, so any change handling belongs to the activity
    // itself.
    target.sc_logistics_identifi_type = Utils.findRequiredViewAsType(source, R.id.sc_logistics_identifi_type, "field 'sc_logistics_identifi_type'", Switch.class);
    target.tv_logistics_identifi_type = Utils.findRequiredViewAsType(source, R.id.tv_logistics_identifi_type, "field 'tv_logistics_identifi_type'", TextView.class);
    target.toast_show = Utils.findRequiredViewAsType(source, R.id.toast_show, "field 'toast_show'", LinearLayout.class);
    // No field receives this view, so the error text names only the method binding.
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

  /**
   * The two groups (activity fields and listeners) only drop references, so the order in which
   * they are cleared does not change the outcome.
   */
  @Override
  public void unbind() {
    SortReportOrderActivity target = this.target;
    // The first unbind nulls target, so a repeated call throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's references to its views.
    target.tv_title = null;
    target.edt_order_num = null;
    target.iv_clear_edt_order_num = null;
    target.tv_order_num_tip = null;
    target.iv_order_num_tip = null;
    target.iv_order_num_arrow = null;
    target.autoScannerView = null;
    target.surfaceView = null;
    target.iv_flash = null;
    target.iv_voice_input_order_num = null;
    target.iv_scan_order_num = null;
    target.recyclerView = null;
    target.tv_type_name = null;
    target.tv_next_code = null;
    target.ll_next_code = null;
    target.sc_logistics_identifi_type = null;
    target.tv_logistics_identifi_type = null;
    target.toast_show = null;

    // Removing each listener also drops the reference to the activity that the anonymous listener
    // holds.
    viewIvClearEdtOrderNum.setOnClickListener(null);
    viewIvClearEdtOrderNum = null;
    viewIvOrderNumTip.setOnClickListener(null);
    viewIvOrderNumTip = null;
    viewIvOrderNumArrow.setOnClickListener(null);
    viewIvOrderNumArrow = null;
    viewIvFlash.setOnClickListener(null);
    viewIvFlash = null;
    viewIvVoiceInputOrderNum.setOnClickListener(null);
    viewIvVoiceInputOrderNum = null;
    viewIvScanOrderNum.setOnClickListener(null);
    viewIvScanOrderNum = null;
    viewTvTypeName.setOnClickListener(null);
    viewTvTypeName = null;
    viewTvNextCode.setOnClickListener(null);
    viewTvNextCode = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
