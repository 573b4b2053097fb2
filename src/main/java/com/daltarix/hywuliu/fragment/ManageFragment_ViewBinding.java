/*
 * Connects ManageFragment to its layout: the constructor looks up each required view, assigns the
 * annotated fields and registers click listeners that forward to onViewClick. unbind reverses that
 * work: it clears the fields, removes the listeners and drops the fragment reference. Views that
 * only carry a click handler are kept in their own fields so their listeners can be removed later.
 * The constructor must receive the inflated root that contains every listed id.
 */
package com.daltarix.hywuliu.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.daltarix.hywuliu.R;

public class ManageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private ManageFragment target;

  /**
   * Holds the clickable view only so unbind can remove its listener.
   */
  private View view2131296826;

  private View view2131296608;

  private View view2131296586;

  private View view2131296677;

  private View view2131296675;

  private View view2131296673;

  private View view2131296644;

  private View view2131296676;

  public ManageFragment_ViewBinding(final ManageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_manage_type, "field 'rl_manage_type' and method 'onViewClick'");
    target.rl_manage_type = Utils.castView(view, R.id.rl_manage_type, "field 'rl_manage_type'", RelativeLayout.class);
    view2131296826 = view;
    // ButterKnife's debouncing listener ignores a click that comes while an earlier click is still
    // being handled, then delegates to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Looks up the view and casts it to the given class, failing with the description if the view
    // is missing or has the wrong type.
    target.tv_manage_type = Utils.findRequiredViewAsType(source, R.id.tv_manage_type, "field 'tv_manage_type'", TextView.class);
    target.tv_ytz_zkc = Utils.findRequiredViewAsType(source, R.id.tv_ytz_zkc, "field 'tv_ytz_zkc'", TextView.class);
    target.tv_ytz_zkc_num = Utils.findRequiredViewAsType(source, R.id.tv_ytz_zkc_num, "field 'tv_ytz_zkc_num'", TextView.class);
    target.tv_wtz_jrrk_num = Utils.findRequiredViewAsType(source, R.id.tv_wtz_jrrk_num, "field 'tv_wtz_jrrk_num'", TextView.class);
    target.tv_wtz_jrrk = Utils.findRequiredViewAsType(source, R.id.tv_wtz_jrrk, "field 'tv_wtz_jrrk'", TextView.class);
    target.tv_tzsb_jrck_num = Utils.findRequiredViewAsType(source, R.id.tv_tzsb_jrck_num, "field 'tv_tzsb_jrck_num'", TextView.class);
    target.tv_tzsb_jrck = Utils.findRequiredViewAsType(source, R.id.tv_tzsb_jrck, "field 'tv_tzsb_jrck'", TextView.class);
    target.tv_dxtz_zlj_num = Utils.findRequiredViewAsType(source, R.id.tv_dxtz_zlj_num, "field 'tv_dxtz_zlj_num'", TextView.class);
    target.tv_dxtz_zlj = Utils.findRequiredViewAsType(source, R.id.tv_dxtz_zlj, "field 'tv_dxtz_zlj'", TextView.class);
    target.tv_wxtz_thj_num = Utils.findRequiredViewAsType(source, R.id.tv_wxtz_thj_num, "field 'tv_wxtz_thj_num'", TextView.class);
    target.tv_wxtz_thj = Utils.findRequiredViewAsType(source, R.id.tv_wxtz_thj, "field 'tv_wxtz_thj'", TextView.class);
    target.tl_notice = Utils.findRequiredViewAsType(source, R.id.tl_notice, "field 'tl_notice'", TabLayout.class);
    target.tl_stock = Utils.findRequiredViewAsType(source, R.id.tl_stock, "field 'tl_stock'", TabLayout.class);
    target.vp_notice = Utils.findRequiredViewAsType(source, R.id.vp_notice, "field 'vp_notice'", ViewPager.class);
    target.vp_stock = Utils.findRequiredViewAsType(source, R.id.vp_stock, "field 'vp_stock'", ViewPager.class);
    // iv_search has no field in the fragment, so only a listener is registered for it.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClick'");
    view2131296608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter, "method 'onViewClick'");
    view2131296586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ytz_zkc, "method 'onViewClick'");
    view2131296677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wtz_jrrk, "method 'onViewClick'");
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tzsb_jrck, "method 'onViewClick'");
    view2131296673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dxtz_zlj, "method 'onViewClick'");
    view2131296644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wxtz_thj, "method 'onViewClick'");
    view2131296676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ManageFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from keeping the old view hierarchy alive after
    // unbinding.
    target.rl_manage_type = null;
    target.tv_manage_type = null;
    target.tv_ytz_zkc = null;
    target.tv_ytz_zkc_num = null;
    target.tv_wtz_jrrk_num = null;
    target.tv_wtz_jrrk = null;
    target.tv_tzsb_jrck_num = null;
    target.tv_tzsb_jrck = null;
    target.tv_dxtz_zlj_num = null;
    target.tv_dxtz_zlj = null;
    target.tv_wxtz_thj_num = null;
    target.tv_wxtz_thj = null;
    target.tl_notice = null;
    target.tl_stock = null;
    target.vp_notice = null;
    target.vp_stock = null;

    // Each anonymous listener captures target, so removing it frees the fragment from the views as
    // well.
    view2131296826.setOnClickListener(null);
    view2131296826 = null;
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
    view2131296677.setOnClickListener(null);
    view2131296677 = null;
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131296673.setOnClickListener(null);
    view2131296673 = null;
    view2131296644.setOnClickListener(null);
    view2131296644 = null;
    view2131296676.setOnClickListener(null);
    view2131296676 = null;
  }
}
