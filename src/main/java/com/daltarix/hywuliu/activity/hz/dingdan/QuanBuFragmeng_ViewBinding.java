/*
 * Binds QuanBuFragmeng's three list views from a given root view and clears them in unbind. Its
 * one constructor needs the inflated layout passed as source. The RecyclerView lookup is optional
 * and the other two are required, and a second unbind throws.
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

public class QuanBuFragmeng_ViewBinding implements Unbinder {
  private QuanBuFragmeng target;

  @UiThread
  public QuanBuFragmeng_ViewBinding(QuanBuFragmeng target, View source) {
    this.target = target;

    // The optional lookup leaves the field null when the id is absent instead of throwing. The
    // required lookups below throw in that case.
    target.mRvGrid_leibie = Utils.findOptionalViewAsType(source, R.id.rv_linear_jinri_item, "field 'mRvGrid_leibie'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_list_no_data = Utils.findRequiredViewAsType(source, R.id.ll_list_no_data, "field 'll_list_no_data'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuanBuFragmeng target = this.target;
    // Null target means unbind already ran, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGrid_leibie = null;
    target.refreshLayout = null;
    target.ll_list_no_data = null;
  }
}
