/*
 * Connects the views of the notice-settings layout to the activity's fields and routes clicks on
 * five views to its onViewClick method. Each clickable view is also kept in a private field, so
 * unbind can later detach its listener and drop the reference. unbind may run only once; a second
 * call throws.
 */
package com.daltarix.hywuliu.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class MessageNoticeSetForNoticeActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a repeated unbind is detected.
   */
  private MessageNoticeSetForNoticeActivity target;

  /**
   * These five fields hold the clickable views only for unbind. Each is assigned in the
   * constructor where its listener is set.
   */
  private View view2131297048;

  private View view2131297086;

  private View view2131296663;

  private View view2131297122;

  private View view2131296590;

  @UiThread
  public MessageNoticeSetForNoticeActivity_ViewBinding(MessageNoticeSetForNoticeActivity target) {
    // With only the activity given, the window's decor view is the root for every lookup, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageNoticeSetForNoticeActivity_ViewBinding(final MessageNoticeSetForNoticeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type. A layout change that drops one of these ids therefore fails as soon as binding runs.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onViewClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view2131297048 = view;
    // The debouncing listener ignores further clicks until the first has been handled, so a quick
    // double tap on confirm reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice_type, "field 'tv_notice_type' and method 'onViewClick'");
    target.tv_notice_type = Utils.castView(view, R.id.tv_notice_type, "field 'tv_notice_type'", TextView.class);
    view2131297086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_model_parent = Utils.findRequiredViewAsType(source, R.id.ll_model_parent, "field 'll_model_parent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_select_model, "field 'll_select_model' and method 'onViewClick'");
    target.ll_select_model = Utils.castView(view, R.id.ll_select_model, "field 'll_select_model'", LinearLayout.class);
    view2131296663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_message_code = Utils.findRequiredViewAsType(source, R.id.tv_message_code, "field 'tv_message_code'", TextView.class);
    target.ll_notice_type1 = Utils.findRequiredViewAsType(source, R.id.ll_notice_type1, "field 'll_notice_type1'", LinearLayout.class);
    target.ll_notice_type2 = Utils.findRequiredViewAsType(source, R.id.ll_notice_type2, "field 'll_notice_type2'", LinearLayout.class);
    target.ll_notice_type3 = Utils.findRequiredViewAsType(source, R.id.ll_notice_type3, "field 'll_notice_type3'", LinearLayout.class);
    target.ll_notice_type4 = Utils.findRequiredViewAsType(source, R.id.ll_notice_type4, "field 'll_notice_type4'", LinearLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_time, "field 'tv_send_time' and method 'onViewClick'");
    target.tv_send_time = Utils.castView(view, R.id.tv_send_time, "field 'tv_send_time'", TextView.class);
    view2131297122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The back arrow is bound for its click only; the activity has no field for it, and no field
    // is assigned here.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClick'");
    view2131296590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageNoticeSetForNoticeActivity target = this.target;
    // A second call throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field the constructor set, so the activity keeps no view references
    // after unbinding.
    target.tv_title = null;
    target.tv_confirm = null;
    target.tv_notice_type = null;
    target.ll_model_parent = null;
    target.ll_select_model = null;
    target.tv_message_code = null;
    target.ll_notice_type1 = null;
    target.ll_notice_type2 = null;
    target.ll_notice_type3 = null;
    target.ll_notice_type4 = null;
    target.tv_num = null;
    target.tv_send_time = null;

    // Detaches each listener set in the constructor, which also drops the listeners' hold on
    // target, then forgets the view.
    view2131297048.setOnClickListener(null);
    view2131297048 = null;
    view2131297086.setOnClickListener(null);
    view2131297086 = null;
    view2131296663.setOnClickListener(null);
    view2131296663 = null;
    view2131297122.setOnClickListener(null);
    view2131297122 = null;
    view2131296590.setOnClickListener(null);
    view2131296590 = null;
  }
}
