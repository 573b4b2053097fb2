/*
 * Wires WangDianErWeiMaActivity to its layout for ButterKnife. The constructor looks up five views
 * in the given root, assigns them to the activity's fields, and routes clicks on back and
 * button_scan to onViewClick. unbind clears the fields and click listeners; it works once per
 * binding and throws on a second call.
 */
package com.daltarix.hywuliu.activity.hz.wangdian;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class WangDianErWeiMaActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the binding as cleared.
   */
  private WangDianErWeiMaActivity target;

  /**
   * Keeps the back view so unbind can detach its click listener.
   */
  private View view2131296366;

  /**
   * Keeps the scan button for the same listener cleanup in unbind.
   */
  private View view2131296393;

  public WangDianErWeiMaActivity_ViewBinding(WangDianErWeiMaActivity target) {
    // Searches the whole window from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public WangDianErWeiMaActivity_ViewBinding(WangDianErWeiMaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description names the field and method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296366 = view;
    // The debouncing listener drops extra clicks that arrive before the current one has been
    // handled, so one tap saves or finishes once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_scan, "field 'button_scan' and method 'onViewClick'");
    target.button_scan = Utils.castView(view, R.id.button_scan, "field 'button_scan'", Button.class);
    view2131296393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These three views have no click handler, so only their fields are assigned.
    target.image_erweima = Utils.findRequiredViewAsType(source, R.id.image_erweima, "field 'image_erweima'", ImageView.class);
    target.text_wangdianming = Utils.findRequiredViewAsType(source, R.id.text_wangdianming, "field 'text_wangdianming'", TextView.class);
    target.RL_wangdiantu = Utils.findRequiredViewAsType(source, R.id.RL_wangdiantu, "field 'RL_wangdiantu'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WangDianErWeiMaActivity target = this.target;
    // A second unbind fails fast instead of calling methods on the views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.button_scan = null;
    target.image_erweima = null;
    target.text_wangdianming = null;
    target.RL_wangdiantu = null;

    // Detaching the listeners stops clicks from reaching the activity after unbinding.
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
  }
}
