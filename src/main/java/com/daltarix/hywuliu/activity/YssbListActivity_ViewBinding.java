/*
 * Fills YssbListActivity's recycler view and empty-state layout fields from a view tree. It also
 * sends clicks on iv_left and tv_add to the activity's onViewClick through debouncing listeners.
 * unbind clears the fields and listeners and can run only once.
 */
package com.daltarix.hywuliu.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class YssbListActivity_ViewBinding implements Unbinder {
  private YssbListActivity target;

  /**
   * Held so unbind can detach the listener from the same view it was set on.
   */
  private View viewIvLeft;

  private View viewTvAdd;

  public YssbListActivity_ViewBinding(YssbListActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public YssbListActivity_ViewBinding(final YssbListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the id is missing from the layout or the view is not
    // of the given class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_list_no_data = Utils.findRequiredViewAsType(source, R.id.ll_list_no_data, "field 'll_list_no_data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClick'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClick'");
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YssbListActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ll_list_no_data = null;

    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
  }
}
