/*
 * Binds the three view fields of YiXiaDanFragmeng from the inflated layout and clears them on
 * unbind. The RecyclerView lookup is optional, so that field may remain null. The refresh layout
 * and the empty-state view are required, and the lookup throws if either is missing. unbind is
 * allowed once; a second call throws because target has been cleared.
 */
package com.daltarix.hywuliu.activity.hz.dingdan;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltarix.hywuliu.R;

public class YiXiaDanFragmeng_ViewBinding implements Unbinder {
  private YiXiaDanFragmeng target;

  @UiThread
  public YiXiaDanFragmeng_ViewBinding(YiXiaDanFragmeng target, View source) {
    this.target = target;

    target.mRvGrid_leibie = Utils.findOptionalViewAsType(source, R.id.rv_linear_jinri_item, "field 'mRvGrid_leibie'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_list_no_data = Utils.findRequiredViewAsType(source, R.id.ll_list_no_data, "field 'll_list_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YiXiaDanFragmeng target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGrid_leibie = null;
    target.refreshLayout = null;
    target.ll_list_no_data = null;
  }
}
