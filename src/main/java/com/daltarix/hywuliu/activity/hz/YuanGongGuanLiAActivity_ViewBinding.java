/*
 * Binds views from the YuanGongGuanLiAActivity layout to the activity's fields and routes taps on
 * four views to its single onViewClick method. The constructor finds each view by id under a root
 * view, which defaults to the window's decor view, and casts it into the matching field. Four
 * views get debounced click listeners that all call target.onViewClick, so that method must tell
 * them apart by the view it receives. unbind must run exactly once; afterwards the fields are null
 * and the listeners are removed.
 */
package com.daltarix.hywuliu.activity.hz;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class YuanGongGuanLiAActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second call to unbind is detected.
   */
  private YuanGongGuanLiAActivity target;

  /**
   * Clicked views are kept here so unbind can remove their listeners, including views that have no
   * field on the activity.
   */
  private View viewTvValidCode;

  private View viewBack;

  private View viewTvTip;

  private View viewTvAdd;

  public YuanGongGuanLiAActivity_ViewBinding(YuanGongGuanLiAActivity target) {
    // With no root given, the lookups search the whole content of the window.
    this(target, target.getWindow().getDecorView());
  }

  public YuanGongGuanLiAActivity_ViewBinding(final YuanGongGuanLiAActivity target, View source) {
    this.target = target;

    View view;
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    target.ed_code = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'ed_code'", EditText.class);
    // tv_valid_code is both a field and a click target, so it is found once, then cast for the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_valid_code, "field 'tv_valid_code' and method 'onViewClick'");
    target.tv_valid_code = Utils.castView(view, R.id.tv_valid_code, "field 'tv_valid_code'", TextView.class);
    viewTvValidCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_list_no_data = Utils.findRequiredViewAsType(source, R.id.ll_list_no_data, "field 'll_list_no_data'", LinearLayout.class);
    // back is bound only for clicks and has no field on the activity, as are tv_tip and tv_add
    // below.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tip, "method 'onViewClick'");
    viewTvTip = view;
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
    YuanGongGuanLiAActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_name = null;
    target.ed_phone = null;
    target.ed_code = null;
    target.tv_valid_code = null;
    target.recyclerView = null;
    target.ll_list_no_data = null;

    // Removing the listeners drops their references to the activity.
    viewTvValidCode.setOnClickListener(null);
    viewTvValidCode = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvTip.setOnClickListener(null);
    viewTvTip = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
  }
}
