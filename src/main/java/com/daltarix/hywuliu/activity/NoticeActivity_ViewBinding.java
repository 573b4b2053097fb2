/*
 * Connects a NoticeActivity to its layout. The constructor looks up 18 activity fields by id: four
 * point images, a total text, four brand labels, four enter-time labels, four count labels and one
 * plain view. It attaches debouncing click listeners to 15 views, and all of them forward to
 * onViewClick. unbind clears every field, detaches all 15 listeners and rejects a second call. All
 * lookups are required, so any id absent from the layout stops binding with an exception naming
 * the field.
 */
package com.daltarix.hywuliu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and the null check at the start of unbind relies on it.
   */
  private NoticeActivity target;

  /**
   * The four brand labels and four enter-time labels below are both activity fields and click
   * targets; these references let unbind detach their listeners.
   */
  private View viewTvMsgNoticeBrand;

  private View viewTvWecatNoticeBrand;

  private View viewTvRetentionBrand;

  private View viewTvNoNoticeBrand;

  private View viewTvMsgNoticeEnterTime;

  private View viewTvWecatNoticeEnterTime;

  private View viewTvRetentionEnterTime;

  private View viewTvNoNoticeEnterTime;

  /**
   * LiLa_chongzhi is held on the activity as a plain View, so it is neither cast nor type-checked.
   */
  private View viewLiLaChongzhi;

  /**
   * The remaining six references (back arrow, scan icon and four row containers) belong to
   * click-only views that have no activity field.
   */
  private View viewIvLeft;

  private View viewIvScan;

  private View viewLlNoNotice;

  private View viewLlMsgNotice;

  private View viewLlWecatNotice;

  private View viewLlRetention;

  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // The decor view spans the whole window. Lookups succeed once the content view is set;
    // otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    // The four point images and the total text are display-only, bound as fields with no listener.
    target.iv_MsgNotice_Point = Utils.findRequiredViewAsType(source, R.id.iv_MsgNotice_Point, "field 'iv_MsgNotice_Point'", ImageView.class);
    target.iv_WecatNotice_Point = Utils.findRequiredViewAsType(source, R.id.iv_WecatNotice_Point, "field 'iv_WecatNotice_Point'", ImageView.class);
    target.iv_Retention_Point = Utils.findRequiredViewAsType(source, R.id.iv_Retention_Point, "field 'iv_Retention_Point'", ImageView.class);
    target.iv_NoNotice_Point = Utils.findRequiredViewAsType(source, R.id.iv_NoNotice_Point, "field 'iv_NoNotice_Point'", ImageView.class);
    target.tv_total_assets = Utils.findRequiredViewAsType(source, R.id.tv_total_assets, "field 'tv_total_assets'", TextView.class);
    // The view is fetched once, cast to TextView for the field, and reused for the listener, so
    // the field and the clicked view are the same object.
    view = Utils.findRequiredView(source, R.id.tv_MsgNotice_brand, "field 'tv_MsgNotice_brand' and method 'onViewClick'");
    target.tv_MsgNotice_brand = Utils.castView(view, R.id.tv_MsgNotice_brand, "field 'tv_MsgNotice_brand'", TextView.class);
    viewTvMsgNoticeBrand = view;
    // Every listener forwards the clicked view to onViewClick, so the activity must tell the 15
    // sources apart by id. ButterKnife's debouncing stops a rapid second tap from reaching it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_WecatNotice_brand, "field 'tv_WecatNotice_brand' and method 'onViewClick'");
    target.tv_WecatNotice_brand = Utils.castView(view, R.id.tv_WecatNotice_brand, "field 'tv_WecatNotice_brand'", TextView.class);
    viewTvWecatNoticeBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Retention_brand, "field 'tv_Retention_brand' and method 'onViewClick'");
    target.tv_Retention_brand = Utils.castView(view, R.id.tv_Retention_brand, "field 'tv_Retention_brand'", TextView.class);
    viewTvRetentionBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_NoNotice_brand, "field 'tv_NoNotice_brand' and method 'onViewClick'");
    target.tv_NoNotice_brand = Utils.castView(view, R.id.tv_NoNotice_brand, "field 'tv_NoNotice_brand'", TextView.class);
    viewTvNoNoticeBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The enter-time labels follow the same fetch, cast and listen pattern as the brand labels
    // above.
    view = Utils.findRequiredView(source, R.id.tv_MsgNotice_enterTime, "field 'tv_MsgNotice_enterTime' and method 'onViewClick'");
    target.tv_MsgNotice_enterTime = Utils.castView(view, R.id.tv_MsgNotice_enterTime, "field 'tv_MsgNotice_enterTime'", TextView.class);
    viewTvMsgNoticeEnterTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_WecatNotice_enterTime, "field 'tv_WecatNotice_enterTime' and method 'onViewClick'");
    target.tv_WecatNotice_enterTime = Utils.castView(view, R.id.tv_WecatNotice_enterTime, "field 'tv_WecatNotice_enterTime'", TextView.class);
    viewTvWecatNoticeEnterTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Retention_enterTime, "field 'tv_Retention_enterTime' and method 'onViewClick'");
    target.tv_Retention_enterTime = Utils.castView(view, R.id.tv_Retention_enterTime, "field 'tv_Retention_enterTime'", TextView.class);
    viewTvRetentionEnterTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_NoNotice_enterTime, "field 'tv_NoNotice_enterTime' and method 'onViewClick'");
    target.tv_NoNotice_enterTime = Utils.castView(view, R.id.tv_NoNotice_enterTime, "field 'tv_NoNotice_enterTime'", TextView.class);
    viewTvNoNoticeEnterTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The four count labels are display-only fields.
    target.tv_MsgNoticeNum = Utils.findRequiredViewAsType(source, R.id.tv_MsgNoticeNum, "field 'tv_MsgNoticeNum'", TextView.class);
    target.tv_WecatNoticeNum = Utils.findRequiredViewAsType(source, R.id.tv_WecatNoticeNum, "field 'tv_WecatNoticeNum'", TextView.class);
    target.tv_RetentionNum = Utils.findRequiredViewAsType(source, R.id.tv_RetentionNum, "field 'tv_RetentionNum'", TextView.class);
    target.tv_NoNoticeNum = Utils.findRequiredViewAsType(source, R.id.tv_NoNoticeNum, "field 'tv_NoNoticeNum'", TextView.class);
    // findRequiredView already returns a View, so this field needs no cast, and a different view
    // type in the layout cannot fail here.
    view = Utils.findRequiredView(source, R.id.LiLa_chongzhi, "field 'LiLa_chongzhi' and method 'onViewClick'");
    target.LiLa_chongzhi = view;
    viewLiLaChongzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // For click-only views, only the method is named in the error message, since nothing is stored
    // on the activity.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClick'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClick'");
    viewIvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Each of the four row containers has its own listener, separate from those on the brand and
    // enter-time labels.
    view = Utils.findRequiredView(source, R.id.ll_NoNotice, "method 'onViewClick'");
    viewLlNoNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_MsgNotice, "method 'onViewClick'");
    viewLlMsgNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_WecatNotice, "method 'onViewClick'");
    viewLlWecatNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Retention, "method 'onViewClick'");
    viewLlRetention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoticeActivity target = this.target;
    // A second unbind throws here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 18 fields are nulled, so the activity holds none of the bound views after unbind.
    target.iv_MsgNotice_Point = null;
    target.iv_WecatNotice_Point = null;
    target.iv_Retention_Point = null;
    target.iv_NoNotice_Point = null;
    target.tv_total_assets = null;
    target.tv_MsgNotice_brand = null;
    target.tv_WecatNotice_brand = null;
    target.tv_Retention_brand = null;
    target.tv_NoNotice_brand = null;
    target.tv_MsgNotice_enterTime = null;
    target.tv_WecatNotice_enterTime = null;
    target.tv_Retention_enterTime = null;
    target.tv_NoNotice_enterTime = null;
    target.tv_MsgNoticeNum = null;
    target.tv_WecatNoticeNum = null;
    target.tv_RetentionNum = null;
    target.tv_NoNoticeNum = null;
    target.LiLa_chongzhi = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // target and would otherwise keep the activity reachable from the view tree.
    viewTvMsgNoticeBrand.setOnClickListener(null);
    viewTvMsgNoticeBrand = null;
    viewTvWecatNoticeBrand.setOnClickListener(null);
    viewTvWecatNoticeBrand = null;
    viewTvRetentionBrand.setOnClickListener(null);
    viewTvRetentionBrand = null;
    viewTvNoNoticeBrand.setOnClickListener(null);
    viewTvNoNoticeBrand = null;
    viewTvMsgNoticeEnterTime.setOnClickListener(null);
    viewTvMsgNoticeEnterTime = null;
    viewTvWecatNoticeEnterTime.setOnClickListener(null);
    viewTvWecatNoticeEnterTime = null;
    viewTvRetentionEnterTime.setOnClickListener(null);
    viewTvRetentionEnterTime = null;
    viewTvNoNoticeEnterTime.setOnClickListener(null);
    viewTvNoNoticeEnterTime = null;
    viewLiLaChongzhi.setOnClickListener(null);
    viewLiLaChongzhi = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvScan.setOnClickListener(null);
    viewIvScan = null;
    viewLlNoNotice.setOnClickListener(null);
    viewLlNoNotice = null;
    viewLlMsgNotice.setOnClickListener(null);
    viewLlMsgNotice = null;
    viewLlWecatNotice.setOnClickListener(null);
    viewLlWecatNotice = null;
    // After this last listener is cleared, the binding holds no views and no activity.
    viewLlRetention.setOnClickListener(null);
    viewLlRetention = null;
  }
}
