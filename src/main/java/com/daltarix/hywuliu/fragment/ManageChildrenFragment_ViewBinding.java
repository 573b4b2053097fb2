/*
 * Assigns the fragment's recycler view and empty-state layout from the source root; the lookup
 * fails if an id is absent or the view has the wrong class. unbind drops the stored target and
 * both fields, so calling unbind twice raises IllegalStateException.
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

public class ManageChildrenFragment_ViewBinding implements Unbinder {
  private ManageChildrenFragment target;

  @UiThread
  public ManageChildrenFragment_ViewBinding(ManageChildrenFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    target.ll_list_no_data = Utils.findRequiredViewAsType(source, R.id.ll_list_no_data, "field 'll_list_no_data'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageChildrenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ll_list_no_data = null;
  }
}
