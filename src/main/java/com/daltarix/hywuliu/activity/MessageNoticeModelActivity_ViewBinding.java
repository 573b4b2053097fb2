/*
 * Wires the views of MessageNoticeModelActivity to its fields and routes their clicks to
 * onViewClick, then undoes that wiring on unbind. The constructor finds each view by id in the
 * given root and casts it into the activity's field where there is one. It also keeps its own
 * reference to each view and attaches a debouncing listener that forwards clicks to
 * target.onViewClick. unbind may run only once: it nulls the activity's fields and uses the kept
 * references to detach every listener, so the views no longer call into the activity.
 */
package com.daltarix.hywuliu.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class MessageNoticeModelActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the binding as already released.
   */
  private MessageNoticeModelActivity target;

  /**
   * The viewXxx references are kept only so unbind can remove the listeners again; the back arrow
   * and confirm views have them even though the activity has no matching field.
   */
  private View viewLlNoticeType1;

  private View viewTvSelect1;

  private View viewLlNoticeType2;

  private View viewTvSelect2;

  private View viewLlNoticeType3;

  private View viewTvSelect3;

  private View viewLlNoticeType4;

  private View viewTvSelect4;

  private View viewLlNoticeType5;

  private View viewTvSelect5;

  private View viewIvLeft;

  private View viewTvConfirm;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run when
   * this is called.
   */
  public MessageNoticeModelActivity_ViewBinding(MessageNoticeModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageNoticeModelActivity_ViewBinding(final MessageNoticeModelActivity target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is not found under source, and the quoted text names the
    // field or method in the error message; castView throws if the view is not of the expected
    // class.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_notice_type1, "field 'll_notice_type1' and method 'onViewClick'");
    target.ll_notice_type1 = Utils.castView(view, R.id.ll_notice_type1, "field 'll_notice_type1'", LinearLayout.class);
    viewLlNoticeType1 = view;
    // DebouncingOnClickListener ignores further clicks until a runnable it posts to the main
    // thread has run, so a quick double tap on one option does not toggle it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The same steps repeat for every option: find the view, cast it into the field, keep the
    // reference, then attach a listener. Both the row and its indicator forward to the one
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_select1, "field 'tv_select1' and method 'onViewClick'");
    target.tv_select1 = Utils.castView(view, R.id.tv_select1, "field 'tv_select1'", TextView.class);
    viewTvSelect1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notice_type2, "field 'll_notice_type2' and method 'onViewClick'");
    target.ll_notice_type2 = Utils.castView(view, R.id.ll_notice_type2, "field 'll_notice_type2'", LinearLayout.class);
    viewLlNoticeType2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select2, "field 'tv_select2' and method 'onViewClick'");
    target.tv_select2 = Utils.castView(view, R.id.tv_select2, "field 'tv_select2'", TextView.class);
    viewTvSelect2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notice_type3, "field 'll_notice_type3' and method 'onViewClick'");
    target.ll_notice_type3 = Utils.castView(view, R.id.ll_notice_type3, "field 'll_notice_type3'", LinearLayout.class);
    viewLlNoticeType3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select3, "field 'tv_select3' and method 'onViewClick'");
    target.tv_select3 = Utils.castView(view, R.id.tv_select3, "field 'tv_select3'", TextView.class);
    viewTvSelect3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notice_type4, "field 'll_notice_type4' and method 'onViewClick'");
    target.ll_notice_type4 = Utils.castView(view, R.id.ll_notice_type4, "field 'll_notice_type4'", LinearLayout.class);
    viewLlNoticeType4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select4, "field 'tv_select4' and method 'onViewClick'");
    target.tv_select4 = Utils.castView(view, R.id.tv_select4, "field 'tv_select4'", TextView.class);
    viewTvSelect4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notice_type5, "field 'll_notice_type5' and method 'onViewClick'");
    target.ll_notice_type5 = Utils.castView(view, R.id.ll_notice_type5, "field 'll_notice_type5'", LinearLayout.class);
    viewLlNoticeType5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select5, "field 'tv_select5' and method 'onViewClick'");
    target.tv_select5 = Utils.castView(view, R.id.tv_select5, "field 'tv_select5'", TextView.class);
    viewTvSelect5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The back arrow and confirm button are only given listeners; the activity declares no fields
    // for them, so nothing is cast or assigned.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClick'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClick'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageNoticeModelActivity target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no bound views, so any of its code that reads these fields
    // must not run once unbinding is done.
    target.tv_title = null;
    target.ll_notice_type1 = null;
    target.tv_select1 = null;
    target.ll_notice_type2 = null;
    target.tv_select2 = null;
    target.ll_notice_type3 = null;
    target.tv_select3 = null;
    target.ll_notice_type4 = null;
    target.tv_select4 = null;
    target.ll_notice_type5 = null;
    target.tv_select5 = null;

    // Each listener is detached before its reference is dropped; the anonymous listeners capture
    // target, so leaving them on the views would keep the activity reachable through its views.
    viewLlNoticeType1.setOnClickListener(null);
    viewLlNoticeType1 = null;
    viewTvSelect1.setOnClickListener(null);
    viewTvSelect1 = null;
    viewLlNoticeType2.setOnClickListener(null);
    viewLlNoticeType2 = null;
    viewTvSelect2.setOnClickListener(null);
    viewTvSelect2 = null;
    viewLlNoticeType3.setOnClickListener(null);
    viewLlNoticeType3 = null;
    viewTvSelect3.setOnClickListener(null);
    viewTvSelect3 = null;
    viewLlNoticeType4.setOnClickListener(null);
    viewLlNoticeType4 = null;
    viewTvSelect4.setOnClickListener(null);
    viewTvSelect4 = null;
    viewLlNoticeType5.setOnClickListener(null);
    viewLlNoticeType5 = null;
    viewTvSelect5.setOnClickListener(null);
    viewTvSelect5 = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
