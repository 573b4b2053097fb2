/*
 * Binds the move screen's layout to MoveActivity. The layout holds a camera surface and scanner
 * overlay, an order-number field with clear, voice and scan buttons, code and type labels, a list
 * and a toast area. Eight views get debounced click listeners that pass the clicked view to the
 * activity's onViewClick. Those eight views are kept in private fields so unbind can remove their
 * listeners, and unbind also nulls the thirteen activity fields the constructor filled.
 */
package com.daltarix.hywuliu.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.scan.client.android.AutoScannerView;

public class MoveActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this, and a null value marks the binding as already released.
   */
  private MoveActivity target;

  /**
   * Each of these eight fields holds one clickable view. It is assigned in the constructor next to
   * its listener and read only by unbind.
   */
  private View view2131296587;

  private View view2131296581;

  private View view2131296612;

  private View view2131296606;

  private View view2131297136;

  private View view2131297155;

  private View view2131296590;

  private View view2131297048;

  @UiThread
  public MoveActivity_ViewBinding(MoveActivity target) {
    // Views are looked up from the window's decor view, so the activity's content must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoveActivity_ViewBinding(final MoveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and castView throws when the found view is
    // not an ImageView, so the layout must provide iv_flash with that type.
    view = Utils.findRequiredView(source, R.id.iv_flash, "field 'iv_flash' and method 'onViewClick'");
    target.iv_flash = Utils.castView(view, R.id.iv_flash, "field 'iv_flash'", ImageView.class);
    view2131296587 = view;
    // The listener is debounced, so a burst of taps forwards only the first click while it is
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The camera surface and scanner overlay are stored as fields only and get no listener here.
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
    target.autoScannerView = Utils.findRequiredViewAsType(source, R.id.autoScannerView, "field 'autoScannerView'", AutoScannerView.class);
    target.tv_order_num_tip = Utils.findRequiredViewAsType(source, R.id.tv_order_num_tip, "field 'tv_order_num_tip'", TextView.class);
    // The order-number text field itself has no click listener; the clear, voice and scan buttons
    // bound below each have one.
    target.edt_order_num = Utils.findRequiredViewAsType(source, R.id.edt_order_num, "field 'edt_order_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_edt_order_num, "field 'iv_clear_edt_order_num' and method 'onViewClick'");
    target.iv_clear_edt_order_num = Utils.castView(view, R.id.iv_clear_edt_order_num, "field 'iv_clear_edt_order_num'", ImageView.class);
    view2131296581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_input_order_num, "field 'iv_voice_input_order_num' and method 'onViewClick'");
    target.iv_voice_input_order_num = Utils.castView(view, R.id.iv_voice_input_order_num, "field 'iv_voice_input_order_num'", ImageView.class);
    view2131296612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_order_num, "field 'iv_scan_order_num' and method 'onViewClick'");
    target.iv_scan_order_num = Utils.castView(view, R.id.iv_scan_order_num, "field 'iv_scan_order_num'", ImageView.class);
    view2131296606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Both labels are clickable and also stored in fields, so they appear in both the field list
    // and the listener list of unbind.
    view = Utils.findRequiredView(source, R.id.tv_take_code, "field 'tv_take_code' and method 'onViewClick'");
    target.tv_take_code = Utils.castView(view, R.id.tv_take_code, "field 'tv_take_code'", TextView.class);
    view2131297136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_name, "field 'tv_type_name' and method 'onViewClick'");
    target.tv_type_name = Utils.castView(view, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
    view2131297155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The list and the toast area are bound as plain fields with no listener.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toast_show = Utils.findRequiredViewAsType(source, R.id.toast_show, "field 'toast_show'", LinearLayout.class);
    // iv_left and tv_confirm are bound for clicks only and have no matching activity field. unbind
    // detaches their listeners but has no target field to clear for them.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClick'");
    view2131296590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClick'");
    view2131297048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoveActivity target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all thirteen activity fields in the order the constructor set them.
    target.iv_flash = null;
    target.tv_title = null;
    target.surfaceView = null;
    target.autoScannerView = null;
    target.tv_order_num_tip = null;
    target.edt_order_num = null;
    target.iv_clear_edt_order_num = null;
    target.iv_voice_input_order_num = null;
    target.iv_scan_order_num = null;
    target.tv_take_code = null;
    target.tv_type_name = null;
    target.recyclerView = null;
    target.toast_show = null;

    // Removes each of the eight listeners before dropping the stored view, so a released view no
    // longer forwards clicks to onViewClick on this activity.
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131296581.setOnClickListener(null);
    view2131296581 = null;
    view2131296612.setOnClickListener(null);
    view2131296612 = null;
    view2131296606.setOnClickListener(null);
    view2131296606 = null;
    view2131297136.setOnClickListener(null);
    view2131297136 = null;
    view2131297155.setOnClickListener(null);
    view2131297155 = null;
    view2131296590.setOnClickListener(null);
    view2131296590 = null;
    view2131297048.setOnClickListener(null);
    view2131297048 = null;
  }
}
