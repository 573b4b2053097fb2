/*
 * Binds TscpActivity's title and seven form fields, and routes both the back icon and the commit
 * button to the single onViewClick method, which decides by view id. The clickable views are kept
 * privately so unbind can remove their listeners. Unbind nulls all fields and listeners once and
 * throws on a repeat.
 */
package com.daltarix.hywuliu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class TscpActivity_ViewBinding implements Unbinder {
  private TscpActivity target;

  private View viewIvLeft;

  private View viewTvCommit;

  public TscpActivity_ViewBinding(TscpActivity target) {
    // The search root is the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TscpActivity_ViewBinding(final TscpActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view's type differs, so a layout mismatch
    // surfaces at bind time rather than on first use.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ed_cname = Utils.findRequiredViewAsType(source, R.id.ed_cname, "field 'ed_cname'", EditText.class);
    target.ed_qy = Utils.findRequiredViewAsType(source, R.id.ed_qy, "field 'ed_qy'", EditText.class);
    target.ed_tname = Utils.findRequiredViewAsType(source, R.id.ed_tname, "field 'ed_tname'", EditText.class);
    target.ed_weight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'ed_weight'", EditText.class);
    target.ed_price = Utils.findRequiredViewAsType(source, R.id.ed_price, "field 'ed_price'", EditText.class);
    target.ed_people = Utils.findRequiredViewAsType(source, R.id.ed_people, "field 'ed_people'", EditText.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    // Neither button is stored on the activity; only this binding keeps them, for use in unbind.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClick'");
    viewIvLeft = view;
    // Debounced: a click arriving before the previous debounced click's handling has finished is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClick'");
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TscpActivity target = this.target;
    // The first call nulls target, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to the title and all seven inputs.
    target.tv_title = null;
    target.ed_cname = null;
    target.ed_qy = null;
    target.ed_tname = null;
    target.ed_weight = null;
    target.ed_price = null;
    target.ed_people = null;
    target.ed_phone = null;

    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
