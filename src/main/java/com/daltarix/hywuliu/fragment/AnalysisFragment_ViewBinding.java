/*
 * Connects an AnalysisFragment to the views inside a given root view and detaches them again
 * later. The constructor looks up each view by resource id, casts it to the expected widget type
 * and stores it in a field on the fragment. Ten of those views also get a click listener that
 * forwards every click to the fragment's single onViewClick method, so that method has to tell the
 * views apart itself. This object keeps its own reference to each clickable view so that unbind
 * can later clear the fragment's fields and remove those listeners. unbind may run only once per
 * binding.
 */
package com.daltarix.hywuliu.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.daltarix.hywuliu.R;

/**
 * Holds the fragment and the clickable views between construction and unbind; the fragment's other
 * bound views live only in the fragment's own fields.
 */
public class AnalysisFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call; unbind uses null here to detect that
   * the bindings were already cleared.
   */
  private AnalysisFragment target;

  /**
   * This and the other nine View fields are kept only so unbind can detach their click listeners;
   * views without a listener are not stored here.
   */
  private View rlAnalysisTypeView;

  private View tvDayView;

  private View tvMouthView;

  private View tvNoticeListWxIndexView;

  private View tvNoticeListDxIndexView;

  private View tvStockListRklIndexView;

  private View tvStockListCklIndexView;

  private View tvStockListThjIndexView;

  private View tvStockListFdIndexView;

  private View liLaPinpaiView;

  /**
   * Every id must be present in source, and each view must match its expected type, or
   * construction stops with an exception at that view; fields bound before the failure stay
   * assigned on the fragment.
   */
  public AnalysisFragment_ViewBinding(final AnalysisFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field and method involved and goes into the exception message if
    // the id is missing, so a failure points at the binding that broke.
    view = Utils.findRequiredView(source, R.id.rl_analysis_type, "field 'rl_analysis_type' and method 'onViewClick'");
    // Casting separately from the lookup lets the same View be kept for the listener below while
    // the fragment receives it typed as a RelativeLayout.
    target.rl_analysis_type = Utils.castView(view, R.id.rl_analysis_type, "field 'rl_analysis_type'", RelativeLayout.class);
    rlAnalysisTypeView = view;
    // The debouncing listener drops further clicks that arrive while one is still being handled,
    // so a double tap does not call onViewClick twice in a row; the anonymous class captures
    // target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // A display-only view: it is bound to a fragment field but gets no listener and no entry in
    // this object.
    target.tv_analysis_type = Utils.findRequiredViewAsType(source, R.id.tv_analysis_type, "field 'tv_analysis_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tv_day' and method 'onViewClick'");
    target.tv_day = Utils.castView(view, R.id.tv_day, "field 'tv_day'", TextView.class);
    tvDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mouth, "field 'tv_mouth' and method 'onViewClick'");
    target.tv_mouth = Utils.castView(view, R.id.tv_mouth, "field 'tv_mouth'", TextView.class);
    tvMouthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // These six text views come in pairs (a value view and its label) and are bound only for
    // display.
    target.tv_rkl_ytz_num = Utils.findRequiredViewAsType(source, R.id.tv_rkl_ytz_num, "field 'tv_rkl_ytz_num'", TextView.class);
    target.tv_rkl_ytz = Utils.findRequiredViewAsType(source, R.id.tv_rkl_ytz, "field 'tv_rkl_ytz'", TextView.class);
    target.tv_ckl_wxtz_num = Utils.findRequiredViewAsType(source, R.id.tv_ckl_wxtz_num, "field 'tv_ckl_wxtz_num'", TextView.class);
    target.tv_ckl_wxtz = Utils.findRequiredViewAsType(source, R.id.tv_ckl_wxtz, "field 'tv_ckl_wxtz'", TextView.class);
    target.tv_thj_dxtz_num = Utils.findRequiredViewAsType(source, R.id.tv_thj_dxtz_num, "field 'tv_thj_dxtz_num'", TextView.class);
    target.tv_thj_dxtz = Utils.findRequiredViewAsType(source, R.id.tv_thj_dxtz, "field 'tv_thj_dxtz'", TextView.class);
    // The chart is bound by type like any other view, so the layout must declare a PieChart under
    // this id.
    target.piechart = Utils.findRequiredViewAsType(source, R.id.piechart, "field 'piechart'", PieChart.class);
    target.ll_notice_list_index = Utils.findRequiredViewAsType(source, R.id.ll_notice_list_index, "field 'll_notice_list_index'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_notice_list_wx_index, "field 'tv_notice_list_wx_index' and method 'onViewClick'");
    target.tv_notice_list_wx_index = Utils.castView(view, R.id.tv_notice_list_wx_index, "field 'tv_notice_list_wx_index'", TextView.class);
    tvNoticeListWxIndexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice_list_dx_index, "field 'tv_notice_list_dx_index' and method 'onViewClick'");
    target.tv_notice_list_dx_index = Utils.castView(view, R.id.tv_notice_list_dx_index, "field 'tv_notice_list_dx_index'", TextView.class);
    tvNoticeListDxIndexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The container and its four index text views below are bound separately; only the four text
    // views receive clicks.
    target.ll_stock_list_index = Utils.findRequiredViewAsType(source, R.id.ll_stock_list_index, "field 'll_stock_list_index'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_stock_list_rkl_index, "field 'tv_stock_list_rkl_index' and method 'onViewClick'");
    target.tv_stock_list_rkl_index = Utils.castView(view, R.id.tv_stock_list_rkl_index, "field 'tv_stock_list_rkl_index'", TextView.class);
    tvStockListRklIndexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stock_list_ckl_index, "field 'tv_stock_list_ckl_index' and method 'onViewClick'");
    target.tv_stock_list_ckl_index = Utils.castView(view, R.id.tv_stock_list_ckl_index, "field 'tv_stock_list_ckl_index'", TextView.class);
    tvStockListCklIndexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stock_list_thj_index, "field 'tv_stock_list_thj_index' and method 'onViewClick'");
    target.tv_stock_list_thj_index = Utils.castView(view, R.id.tv_stock_list_thj_index, "field 'tv_stock_list_thj_index'", TextView.class);
    tvStockListThjIndexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stock_list_fd_index, "field 'tv_stock_list_fd_index' and method 'onViewClick'");
    target.tv_stock_list_fd_index = Utils.castView(view, R.id.tv_stock_list_fd_index, "field 'tv_stock_list_fd_index'", TextView.class);
    tvStockListFdIndexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tv_fdsm_num = Utils.findRequiredViewAsType(source, R.id.tv_fdsm_num, "field 'tv_fdsm_num'", TextView.class);
    target.tv_fdsm = Utils.findRequiredViewAsType(source, R.id.tv_fdsm, "field 'tv_fdsm'", TextView.class);
    // The list and the empty-state layout are both bound, so the fragment can switch between them.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_list_no_data = Utils.findRequiredViewAsType(source, R.id.ll_list_no_data, "field 'll_list_no_data'", LinearLayout.class);
    target.text_pinpaixuanze = Utils.findRequiredViewAsType(source, R.id.text_pinpaixuanze, "field 'text_pinpaixuanze'", TextView.class);
    // The last clickable view is a LinearLayout rather than a TextView; its clicks go through the
    // same onViewClick path as the others.
    view = Utils.findRequiredView(source, R.id.LiLa_pinpai, "field 'LiLa_pinpai' and method 'onViewClick'");
    target.LiLa_pinpai = Utils.castView(view, R.id.LiLa_pinpai, "field 'LiLa_pinpai'", LinearLayout.class);
    liLaPinpaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the field be cleared at once while the fragment's fields are still
    // reachable for nulling.
    AnalysisFragment target = this.target;
    // A second unbind, or one after a failed clear, throws instead of running the null assignments
    // on a missing target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other work, so even if a later step throws, a repeated unbind call fails
    // fast at the check above.
    this.target = null;

    // Nulling all 25 fragment fields drops the fragment's references to the view tree, so the
    // views can be collected while the fragment itself stays alive.
    target.rl_analysis_type = null;
    target.tv_analysis_type = null;
    target.tv_day = null;
    target.tv_mouth = null;
    target.tv_rkl_ytz_num = null;
    target.tv_rkl_ytz = null;
    target.tv_ckl_wxtz_num = null;
    target.tv_ckl_wxtz = null;
    target.tv_thj_dxtz_num = null;
    target.tv_thj_dxtz = null;
    target.piechart = null;
    target.ll_notice_list_index = null;
    target.tv_notice_list_wx_index = null;
    target.tv_notice_list_dx_index = null;
    target.ll_stock_list_index = null;
    target.tv_stock_list_rkl_index = null;
    target.tv_stock_list_ckl_index = null;
    target.tv_stock_list_thj_index = null;
    target.tv_stock_list_fd_index = null;
    target.tv_fdsm_num = null;
    target.tv_fdsm = null;
    target.recyclerView = null;
    target.ll_list_no_data = null;
    target.text_pinpaixuanze = null;
    target.LiLa_pinpai = null;

    // Removing each listener breaks the link from the view back to the fragment through the
    // captured target; nulling the stored view afterwards releases this object's own reference.
    rlAnalysisTypeView.setOnClickListener(null);
    rlAnalysisTypeView = null;
    tvDayView.setOnClickListener(null);
    tvDayView = null;
    tvMouthView.setOnClickListener(null);
    tvMouthView = null;
    tvNoticeListWxIndexView.setOnClickListener(null);
    tvNoticeListWxIndexView = null;
    tvNoticeListDxIndexView.setOnClickListener(null);
    tvNoticeListDxIndexView = null;
    tvStockListRklIndexView.setOnClickListener(null);
    tvStockListRklIndexView = null;
    tvStockListCklIndexView.setOnClickListener(null);
    tvStockListCklIndexView = null;
    tvStockListThjIndexView.setOnClickListener(null);
    tvStockListThjIndexView = null;
    tvStockListFdIndexView.setOnClickListener(null);
    tvStockListFdIndexView = null;
    // Last of the ten clickable views; after this, none of the views still holds a listener from
    // this binding.
    liLaPinpaiView.setOnClickListener(null);
    liLaPinpaiView = null;
  }
}
