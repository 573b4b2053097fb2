/*
 * Wires JinEActivity's views to its fields and sends clicks from five views to target.onViewClick.
 * The constructor looks up each view by id under one root view, casts it to the field's type and,
 * for clickable views, attaches a debouncing listener. Each clickable view is also kept in this
 * object, so unbind can detach its listener after the target's fields are nulled. unbind may run
 * only once per binding, and a second call throws.
 */
package com.daltarix.hywuliu.activity.hz.dingdan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltarix.hywuliu.R;

public class JinEActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null as its "already cleared" marker.
   */
  private JinEActivity target;

  /**
   * Each clickable view is held here because unbind needs it to remove the listener. iv_more has
   * no field on the target, so moreClick is its only reference.
   */
  private View backClick;
  private View fjClick;
  private View pjClick;
  private View zzClick;
  private View moreClick;

  @UiThread
  public JinEActivity_ViewBinding(JinEActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JinEActivity_ViewBinding(final JinEActivity target, View source) {
    this.target = target;

    // The quoted description only names the field in the exception ButterKnife throws when the id
    // is missing or the view has the wrong type.
    target.mRvGrid_leibie = Utils.findRequiredViewAsType(source, R.id.rv_linear_jinri_item, "field 'mRvGrid_leibie'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_list_no_data = Utils.findRequiredViewAsType(source, R.id.ll_list_no_data, "field 'll_list_no_data'", LinearLayout.class);
    View view;
    // findRequiredView plus castView is used instead of findRequiredViewAsType because the same
    // view is needed again, untyped, for the click listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClick = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click has
    // been re-enabled, so quick double taps reach onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, which tells the views apart by the View
        // argument.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fj, "field 'tv_fj' and method 'onViewClick'");
    target.tv_fj = Utils.castView(view, R.id.tv_fj, "field 'tv_fj'", TextView.class);
    fjClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pj, "field 'tv_pj' and method 'onViewClick'");
    target.tv_pj = Utils.castView(view, R.id.tv_pj, "field 'tv_pj'", TextView.class);
    pjClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zz, "field 'tv_zz' and method 'onViewClick'");
    target.tv_zz = Utils.castView(view, R.id.tv_zz, "field 'tv_zz'", TextView.class);
    zzClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_ytz_zkc_num = Utils.findRequiredViewAsType(source, R.id.tv_ytz_zkc_num, "field 'tv_ytz_zkc_num'", TextView.class);
    target.tv_wtz_jrrk_num = Utils.findRequiredViewAsType(source, R.id.tv_wtz_jrrk_num, "field 'tv_wtz_jrrk_num'", TextView.class);
    target.tv_tzsb_jrck_num = Utils.findRequiredViewAsType(source, R.id.tv_tzsb_jrck_num, "field 'tv_tzsb_jrck_num'", TextView.class);
    target.tv_dxtz_zlj_num = Utils.findRequiredViewAsType(source, R.id.tv_dxtz_zlj_num, "field 'tv_dxtz_zlj_num'", TextView.class);
    // Only the click is bound for iv_more, and no target field is assigned.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClick'");
    moreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JinEActivity target = this.target;
    // A second unbind fails loudly instead of calling setOnClickListener on the already-nulled
    // click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes this binding unusable even if a later step throws.
    this.target = null;

    target.mRvGrid_leibie = null;
    target.refreshLayout = null;
    target.ll_list_no_data = null;
    target.back = null;
    target.tv_fj = null;
    target.tv_pj = null;
    target.tv_zz = null;
    target.tv_ytz_zkc_num = null;
    target.tv_wtz_jrrk_num = null;
    target.tv_tzsb_jrck_num = null;
    target.tv_dxtz_zlj_num = null;

    // Listeners are removed through the stored views, because the target's fields were just nulled
    // and iv_more never had one.
    backClick.setOnClickListener(null);
    backClick = null;
    fjClick.setOnClickListener(null);
    fjClick = null;
    pjClick.setOnClickListener(null);
    pjClick = null;
    zzClick.setOnClickListener(null);
    zzClick = null;
    moreClick.setOnClickListener(null);
    moreClick = null;
  }
}
