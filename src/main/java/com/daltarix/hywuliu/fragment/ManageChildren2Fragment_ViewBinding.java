/*
 * Finds the recycler view and the empty-state layout under the source root and assigns them to the
 * fragment, failing if either id is missing or of another type. unbind nulls both fields along
 * with the stored target, so a second unbind throws IllegalStateException.
 */
package com.daltarix.hywuliu.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.daltarix.hywuliu.R;

public class ManageChildren2Fragment_ViewBinding implements Unbinder {
  private ManageChildren2Fragment target;

  @UiThread
  public ManageChildren2Fragment_ViewBinding(ManageChildren2Fragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    target.ll_list_no_data = Utils.findRequiredViewAsType(source, R.id.ll_list_no_data, "field 'll_list_no_data'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageChildren2Fragment target = this.target;
    // Guards against repeated unbinding, since this.target is nulled on the following line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ll_list_no_data = null;
  }
}
