/*
 * Looks up the three views of SearchChildrenFragment by id in the inflated layout and assigns them
 * to its fields; Utils.findRequiredViewAsType fails with the quoted field name if a view is absent
 * or of another type. unbind nulls those fields and the stored target, so a second unbind finds no
 * target and throws.
 */
package com.daltarix.hywuliu.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.daltarix.hywuliu.R;

public class SearchChildrenFragment_ViewBinding implements Unbinder {
  private SearchChildrenFragment target;

  public SearchChildrenFragment_ViewBinding(SearchChildrenFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    target.phoneRecyclerView = Utils.findRequiredViewAsType(source, R.id.phoneRecyclerView, "field 'phoneRecyclerView'", RecyclerView.class);
    target.ll_list_no_data = Utils.findRequiredViewAsType(source, R.id.ll_list_no_data, "field 'll_list_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchChildrenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.phoneRecyclerView = null;
    target.ll_list_no_data = null;
  }
}
