/*
 * Connects YssbActivity's layout: it fills the activity's title, text and input fields, and sends
 * taps on the commit button, three LinearLayouts and the back icon to the activity's click method,
 * which tells them apart by view id. Each clickable view is also kept in a private field so that
 * unbind can detach its listener. Unbind nulls all ten activity fields and all five listeners, and
 * a second unbind throws.
 */
package com.daltarix.hywuliu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class YssbActivity_ViewBinding implements Unbinder {
  private YssbActivity target;

  /**
   * Held only for unbind; tv_commit, ll_type, ll_date and ll_category are also stored on the
   * activity, but iv_left is not.
   */
  private View viewTvCommit;

  private View viewLlType;

  private View viewLlDate;

  private View viewLlCategory;

  private View viewIvLeft;

  public YssbActivity_ViewBinding(YssbActivity target) {
    // Looks up views under the window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public YssbActivity_ViewBinding(final YssbActivity target, View source) {
    // target is final so the anonymous listeners below can call target.click.
    this.target = target;

    View view;
    // One lookup feeds both the tv_commit field and its listener, and the quoted text names both
    // bindings in the error thrown if the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'click'");
    // castView throws if the view found is not a TextView.
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Display-only views get neither a listener nor a private field.
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.ed_price = Utils.findRequiredViewAsType(source, R.id.ed_price, "field 'ed_price'", EditText.class);
    target.ed_danliang = Utils.findRequiredViewAsType(source, R.id.ed_danliang, "field 'ed_danliang'", EditText.class);
    // The LinearLayout itself takes the tap and is also stored as ll_type.
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'll_type' and method 'click'");
    target.ll_type = Utils.castView(view, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    viewLlType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'll_date' and method 'click'");
    target.ll_date = Utils.castView(view, R.id.ll_date, "field 'll_date'", LinearLayout.class);
    viewLlDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_category, "field 'll_category' and method 'click'");
    target.ll_category = Utils.castView(view, R.id.ll_category, "field 'll_category'", LinearLayout.class);
    viewLlCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // No activity field receives this view, so the error text names only the method.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'click'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YssbActivity target = this.target;
    // A repeated unbind fails fast because the first call has set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.tv_commit = null;
    target.tv_type = null;
    target.tv_category = null;
    target.tv_date = null;
    target.ed_price = null;
    target.ed_danliang = null;
    target.ll_type = null;
    target.ll_date = null;
    target.ll_category = null;
    target.tv_title = null;

    // Removing each listener also drops that anonymous listener's reference to the activity.
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewLlType.setOnClickListener(null);
    viewLlType = null;
    viewLlDate.setOnClickListener(null);
    viewLlDate = null;
    viewLlCategory.setOnClickListener(null);
    viewLlCategory = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
