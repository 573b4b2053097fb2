/*
 * Wires OCActivity's views. The constructor looks up the six address EditTexts by id, assigns them
 * into the activity's fields, and gives the back icon and the confirm button click listeners that
 * forward to onViewClick. unbind reverses this exactly once, clearing the fields and the
 * listeners; a second call throws.
 */
package com.daltarix.hywuliu.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class OCActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is how unbind detects a repeated call.
   */
  private OCActivity target;

  private View viewIvLeft;

  private View viewBtnConfirm;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole activity
   * layout and setContentView must already have run.
   */
  public OCActivity_ViewBinding(OCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OCActivity_ViewBinding(final OCActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not an EditText, so a
    // layout mismatch fails at bind time instead of later.
    target.edt_province = Utils.findRequiredViewAsType(source, R.id.edt_province, "field 'edt_province'", EditText.class);
    target.edt_city = Utils.findRequiredViewAsType(source, R.id.edt_city, "field 'edt_city'", EditText.class);
    target.edt_district = Utils.findRequiredViewAsType(source, R.id.edt_district, "field 'edt_district'", EditText.class);
    target.edt_township = Utils.findRequiredViewAsType(source, R.id.edt_township, "field 'edt_township'", EditText.class);
    target.edt_street = Utils.findRequiredViewAsType(source, R.id.edt_street, "field 'edt_street'", EditText.class);
    target.edt_latlng = Utils.findRequiredViewAsType(source, R.id.edt_latlng, "field 'edt_latlng'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClick'");
    viewIvLeft = view;
    // A DebouncingOnClickListener ignores a click that arrives before the re-enable posted by the
    // previous click has run, so a quick double tap on confirm reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClick'");
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OCActivity target = this.target;
    // Clearing target first makes unbind one-shot: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_province = null;
    target.edt_city = null;
    target.edt_district = null;
    target.edt_township = null;
    target.edt_street = null;
    target.edt_latlng = null;

    // Removing the listeners means the views no longer hold the anonymous listeners that reference
    // the activity.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
