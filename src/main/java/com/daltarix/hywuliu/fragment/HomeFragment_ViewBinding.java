/*
 * Binds HomeFragment's views to its fields and sends clicks on fourteen views to the fragment's
 * single onViewClick method. The constructor finds each view under the source root, assigns the
 * typed ones to the fragment, and keeps its own reference to every clickable view. unbind undoes
 * this: it clears the fragment's fields and detaches every listener. It must follow construction
 * and may run only once, because a second call finds target already null and throws
 * IllegalStateException.
 */
package com.daltarix.hywuliu.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.views.banner.MZBannerView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private HomeFragment target;

  /**
   * Each of the fourteen View fields holds one clicked view, for example view7f09037f holds
   * tv_to_day_all_enter, so unbind can remove that view's listener even for views the fragment has
   * no field for.
   */
  private View view7f09037f;

  private View view7f090380;

  private View view7f090351;

  private View view7f09034f;

  private View view7f09030a;

  private View view7f0900c4;

  private View view7f090355;

  private View view7f09015d;

  private View view7f090153;

  private View view7f090185;

  private View view7f09030c;

  private View view7f09017c;

  private View view7f09023b;

  private View view7f09023e;

  /**
   * Must run on the UI thread. findRequiredView fails when an id is absent from source, and
   * castView fails when the view has another class; the description strings name the field and
   * method for that error message.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // One local is reused for every lookup, so each block copies it into its own field before the
    // next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_to_day_all_enter, "field 'tv_to_day_all_enter' and method 'onViewClick'");
    target.tv_to_day_all_enter = Utils.castView(view, R.id.tv_to_day_all_enter, "field 'tv_to_day_all_enter'", TextView.class);
    view7f09037f = view;
    // Every listener passes the clicked view to onViewClick, so the fragment must tell the
    // fourteen sources apart by that view. The anonymous listener captures target, which is why
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_day_out, "field 'tv_to_day_out' and method 'onViewClick'");
    target.tv_to_day_out = Utils.castView(view, R.id.tv_to_day_out, "field 'tv_to_day_out'", TextView.class);
    view7f090380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return_out, "field 'tv_return_out' and method 'onViewClick'");
    target.tv_return_out = Utils.castView(view, R.id.tv_return_out, "field 'tv_return_out'", TextView.class);
    view7f090351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retention, "field 'tv_retention' and method 'onViewClick'");
    target.tv_retention = Utils.castView(view, R.id.tv_retention, "field 'tv_retention'", TextView.class);
    view7f09034f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_enter, "field 'tv_all_enter' and method 'onViewClick'");
    target.tv_all_enter = Utils.castView(view, R.id.tv_all_enter, "field 'tv_all_enter'", TextView.class);
    view7f09030a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // dhrk is bound as a LinearLayout rather than a TextView, so the layout must declare it with
    // that type.
    view = Utils.findRequiredView(source, R.id.dhrk, "field 'dhrk' and method 'onViewClick'");
    target.dhrk = Utils.castView(view, R.id.dhrk, "field 'dhrk'", LinearLayout.class);
    view7f0900c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The banner is bound without a click listener, so no View field is kept for it and unbind
    // only nulls the fragment's field.
    target.mNormalBanner = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'mNormalBanner'", MZBannerView.class);
    // From here on the views are click targets only. The fragment gets no field for them, and only
    // this binding holds a reference.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClick'");
    view7f090355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClick'");
    view7f09015d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClick'");
    view7f090153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fast_out, "method 'onViewClick'");
    view7f090185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_batch_enter, "method 'onViewClick'");
    view7f09030c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bulk_out, "method 'onViewClick'");
    view7f09017c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_refund_out_of_stock, "method 'onViewClick'");
    view7f09023b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yssb, "method 'onViewClick'");
    view7f09023e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field is nulled before any clearing, so a second call
    // hits the check and throws instead of running twice.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared first, then each listener is removed and its view
    // reference dropped, so no view keeps the fragment reachable through a listener.
    target.tv_to_day_all_enter = null;
    target.tv_to_day_out = null;
    target.tv_return_out = null;
    target.tv_retention = null;
    target.tv_all_enter = null;
    target.dhrk = null;
    target.mNormalBanner = null;

    view7f09037f.setOnClickListener(null);
    view7f09037f = null;
    view7f090380.setOnClickListener(null);
    view7f090380 = null;
    view7f090351.setOnClickListener(null);
    view7f090351 = null;
    view7f09034f.setOnClickListener(null);
    view7f09034f = null;
    view7f09030a.setOnClickListener(null);
    view7f09030a = null;
    view7f0900c4.setOnClickListener(null);
    view7f0900c4 = null;
    view7f090355.setOnClickListener(null);
    view7f090355 = null;
    view7f09015d.setOnClickListener(null);
    view7f09015d = null;
    view7f090153.setOnClickListener(null);
    view7f090153 = null;
    view7f090185.setOnClickListener(null);
    view7f090185 = null;
    view7f09030c.setOnClickListener(null);
    view7f09030c = null;
    view7f09017c.setOnClickListener(null);
    view7f09017c = null;
    view7f09023b.setOnClickListener(null);
    view7f09023b = null;
    view7f09023e.setOnClickListener(null);
    view7f09023e = null;
  }
}
