/*
 * Binds MineFragment's two view fields by id from the given root view and clears them again in
 * unbind. findRequiredViewAsType throws when a view is missing or has another type, and its
 * message names the field. unbind works once; a second call throws IllegalStateException.
 */
package com.daltarix.hywuliu.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.ll_mine_list = Utils.findRequiredViewAsType(source, R.id.ll_mine_list, "field 'll_mine_list'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind hits the check above.
    this.target = null;

    target.tv_shop_name = null;
    target.ll_mine_list = null;
  }
}
