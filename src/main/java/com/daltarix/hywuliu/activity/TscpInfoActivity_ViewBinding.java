/*
 * Finds the views of TscpInfoActivity's layout, stores them in its fields, and routes clicks on
 * tv_edit and iv_left to its click method. unbind undoes all of this. Views used only for clicks
 * are kept here so their listeners can be removed later.
 */
package com.daltarix.hywuliu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class TscpInfoActivity_ViewBinding implements Unbinder {
  private TscpInfoActivity target;

  private View tvEditView;

  private View ivLeftView;

  public TscpInfoActivity_ViewBinding(TscpInfoActivity target) {
    // The decor view is used as the search root, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public TscpInfoActivity_ViewBinding(final TscpInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string is used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'click'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    tvEditView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_cz = Utils.findRequiredViewAsType(source, R.id.tv_cz, "field 'tv_cz'", TextView.class);
    target.tv_qy = Utils.findRequiredViewAsType(source, R.id.tv_qy, "field 'tv_qy'", TextView.class);
    target.tv_tc = Utils.findRequiredViewAsType(source, R.id.tv_tc, "field 'tv_tc'", TextView.class);
    target.tv_cl = Utils.findRequiredViewAsType(source, R.id.tv_cl, "field 'tv_cl'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_people = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tv_people'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'click'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TscpInfoActivity target = this.target;
    // Calling unbind a second time throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_edit = null;
    target.tv_cz = null;
    target.tv_qy = null;
    target.tv_tc = null;
    target.tv_cl = null;
    target.tv_price = null;
    target.tv_people = null;
    target.tv_phone = null;

    // Removing the listeners stops these views from holding a reference to the activity.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
