/*
 * Connects the layout views of TakePhotoOutActivity to its fields and routes clicks on seven views
 * to onViewClick, then undoes both in unbind. Each click goes through a DebouncingOnClickListener.
 * The clickable views are kept in fields of their own so unbind can remove their listeners later.
 */
package com.daltarix.hywuliu.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.scan.client.android.AutoScannerAllScreenView;

public class TakePhotoOutActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private TakePhotoOutActivity target;

  /**
   * Clickable views kept only for unbind. Three of them, for iv_left, iv_input and tv_set, have no
   * matching field in the activity.
   */
  private View view7f09014b;

  private View view7f090080;

  private View view7f090085;

  private View view7f09007f;

  private View view7f09014e;

  private View view7f09014d;

  private View view7f090363;

  /**
   * Looks views up under the window's decor view, so it must run after the activity has set its
   * content view.
   */
  public TakePhotoOutActivity_ViewBinding(TakePhotoOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses a required-view helper that throws with the quoted field or method
   * description when the id is absent from source. A layout missing any of these ids therefore
   * fails here rather than at first use.
   */
  public TakePhotoOutActivity_ViewBinding(final TakePhotoOutActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    // Views that are both a field and a click target are found once, cast to the field type, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_flash, "field 'iv_flash' and method 'onViewClick'");
    target.iv_flash = Utils.castView(view, R.id.iv_flash, "field 'iv_flash'", ImageView.class);
    view7f09014b = view;
    // Clicks pass through DebouncingOnClickListener before reaching onViewClick, which switches on
    // the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
    target.autoScannerView = Utils.findRequiredViewAsType(source, R.id.autoScannerView, "field 'autoScannerView'", AutoScannerAllScreenView.class);
    target.ll_take_photo = Utils.findRequiredViewAsType(source, R.id.ll_take_photo, "field 'll_take_photo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_photo_result_skip, "field 'btn_photo_result_skip' and method 'onViewClick'");
    target.btn_photo_result_skip = Utils.castView(view, R.id.btn_photo_result_skip, "field 'btn_photo_result_skip'", TextView.class);
    view7f090080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_takephoto, "field 'btn_takephoto' and method 'onViewClick'");
    target.btn_takephoto = Utils.castView(view, R.id.btn_takephoto, "field 'btn_takephoto'", Button.class);
    view7f090085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_photo_result_confirm, "field 'btn_photo_result_confirm' and method 'onViewClick'");
    target.btn_photo_result_confirm = Utils.castView(view, R.id.btn_photo_result_confirm, "field 'btn_photo_result_confirm'", TextView.class);
    view7f09007f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.toast_show = Utils.findRequiredViewAsType(source, R.id.toast_show, "field 'toast_show'", LinearLayout.class);
    // iv_left, iv_input and tv_set are bound for clicks only.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClick'");
    view7f09014e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_input, "method 'onViewClick'");
    view7f09014d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set, "method 'onViewClick'");
    view7f090363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  /**
   * Clears every bound field and listener; a second call throws IllegalStateException because
   * target is already null.
   */
  @Override
  public void unbind() {
    TakePhotoOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.iv_flash = null;
    target.tv_title = null;
    target.surfaceView = null;
    target.autoScannerView = null;
    target.ll_take_photo = null;
    target.btn_photo_result_skip = null;
    target.btn_takephoto = null;
    target.btn_photo_result_confirm = null;
    target.toast_show = null;

    // Removing the listeners stops these views from holding references back to the activity.
    view7f09014b.setOnClickListener(null);
    view7f09014b = null;
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
    view7f090085.setOnClickListener(null);
    view7f090085 = null;
    view7f09007f.setOnClickListener(null);
    view7f09007f = null;
    view7f09014e.setOnClickListener(null);
    view7f09014e = null;
    view7f09014d.setOnClickListener(null);
    view7f09014d = null;
    view7f090363.setOnClickListener(null);
    view7f090363 = null;
  }
}
