/*
 * Binds KuCunListActivity's title, list and empty-state views by id and routes back-arrow clicks
 * to onViewClick through a debouncing listener. unbind nulls the three fields, detaches that
 * listener, and throws if the binding was already cleared.
 */
package com.daltarix.hywuliu.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class KuCunListActivity_ViewBinding implements Unbinder {
  private KuCunListActivity target;

  /**
   * Held so unbind can remove the back-arrow listener; the arrow has no activity field.
   */
  private View viewIvLeft;

  public KuCunListActivity_ViewBinding(KuCunListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KuCunListActivity_ViewBinding(final KuCunListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws at bind time when the id is missing or the view has another type,
    // and the message names the field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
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
  }

  @Override
  public void unbind() {
    KuCunListActivity target = this.target;
    // target doubles as the bound flag; clearing it before the fields makes a repeated call stop
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.recyclerView = null;
    target.ll_list_no_data = null;

    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
