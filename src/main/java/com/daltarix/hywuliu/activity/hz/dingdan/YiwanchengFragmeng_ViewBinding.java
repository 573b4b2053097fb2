/*
 * Connects the fragment's three view fields to views found by id under the given root, and sets
 * them back to null on unbind.
 */
package com.daltarix.hywuliu.activity.hz.dingdan;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltarix.hywuliu.R;

public class YiwanchengFragmeng_ViewBinding implements Unbinder {
  private YiwanchengFragmeng target;

  @UiThread
  public YiwanchengFragmeng_ViewBinding(YiwanchengFragmeng target, View source) {
    this.target = target;

    // The list is looked up as optional, so a missing id leaves it null. The other two are
    // required lookups, which throw when the id is absent.
    target.mRvGrid_leibie = Utils.findOptionalViewAsType(source, R.id.rv_linear_jinri_item, "field 'mRvGrid_leibie'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_list_no_data = Utils.findRequiredViewAsType(source, R.id.ll_list_no_data, "field 'll_list_no_data'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YiwanchengFragmeng target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGrid_leibie = null;
    target.refreshLayout = null;
    target.ll_list_no_data = null;
  }
}
