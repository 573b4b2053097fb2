/*
 * Connects an EdetailActivity to its layout. The constructor looks up one image view and four text
 * views under the source view and stores them in the activity's fields. It also sends clicks on
 * the back view to the activity's onClick. unbind reverses both steps and may run only once per
 * binding. The binding holds the back view itself, because the activity has no field for it.
 */
package com.daltarix.hywuliu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class EdetailActivity_ViewBinding implements Unbinder {
  private EdetailActivity target;

  private View view7f09006e;

  /**
   * The window's decor view is the search root, so the activity's layout must already be set. If
   * it is not, the first required lookup throws.
   */
  public EdetailActivity_ViewBinding(EdetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EdetailActivity_ViewBinding(final EdetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing view, or one of another type, throws. The quoted text
    // only labels that error. Fields set before a failing lookup stay set.
    target.iv_logistic_icon = Utils.findRequiredViewAsType(source, R.id.iv_logistic_icon, "field 'iv_logistic_icon'", ImageView.class);
    target.text_danhao = Utils.findRequiredViewAsType(source, R.id.text_danhao, "field 'text_danhao'", TextView.class);
    target.text_shoujihao = Utils.findRequiredViewAsType(source, R.id.text_shoujihao, "field 'text_shoujihao'", TextView.class);
    target.shou_text_shoujihao = Utils.findRequiredViewAsType(source, R.id.shou_text_shoujihao, "field 'shou_text_shoujihao'", TextView.class);
    target.text_qujianma = Utils.findRequiredViewAsType(source, R.id.text_qujianma, "field 'text_qujianma'", TextView.class);
    // The back view is kept only in view7f09006e so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f09006e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    EdetailActivity target = this.target;
    // target is nulled on the first call, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_logistic_icon = null;
    target.text_danhao = null;
    target.text_shoujihao = null;
    target.shou_text_shoujihao = null;
    target.text_qujianma = null;

    view7f09006e.setOnClickListener(null);
    view7f09006e = null;
  }
}
