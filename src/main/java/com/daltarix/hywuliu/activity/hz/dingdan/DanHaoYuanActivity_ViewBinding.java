/*
 * Binds the target activity's views and routes clicks on the add and back buttons to onViewClick;
 * unbind reverses both. The RecyclerView lookup is optional, so a layout without that ID leaves
 * the field null instead of throwing, while the other lookups throw when the view is missing.
 */
package com.daltarix.hywuliu.activity.hz.dingdan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class DanHaoYuanActivity_ViewBinding implements Unbinder {
  private DanHaoYuanActivity target;

  private View tianjiaView;

  private View backView;

  public DanHaoYuanActivity_ViewBinding(DanHaoYuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DanHaoYuanActivity_ViewBinding(final DanHaoYuanActivity target, View source) {
    this.target = target;

    View view;
    target.mRvGrid_leibie = Utils.findOptionalViewAsType(source, R.id.rv_linear_jinri_item, "field 'mRvGrid_leibie'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_tianjia, "field 'tv_tianjia' and method 'onViewClick'");
    target.tv_tianjia = Utils.castView(view, R.id.tv_tianjia, "field 'tv_tianjia'", TextView.class);
    tianjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_list_no_data = Utils.findRequiredViewAsType(source, R.id.ll_list_no_data, "field 'll_list_no_data'", LinearLayout.class);
    // back is bound only for its click, so no field is set; the view is kept just so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Throws if called a second time; listeners are removed after the fields are cleared, so the
   * views no longer hold the activity.
   */
  @Override
  public void unbind() {
    DanHaoYuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGrid_leibie = null;
    target.tv_tianjia = null;
    target.ll_list_no_data = null;

    tianjiaView.setOnClickListener(null);
    tianjiaView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
