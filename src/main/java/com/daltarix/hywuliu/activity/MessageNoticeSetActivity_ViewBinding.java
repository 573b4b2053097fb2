/*
 * Binds MessageNoticeSetActivity's text fields, template blocks and clickable views by id. Every
 * click (back arrow, template row, send time, notice type, confirm) is sent to the activity's
 * onViewClick through debouncing listeners. unbind nulls the nine activity fields, removes the
 * five listeners and throws if called a second time. Because all lookups are required,
 * construction must happen after the content view is set.
 */
package com.daltarix.hywuliu.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class MessageNoticeSetActivity_ViewBinding implements Unbinder {
  private MessageNoticeSetActivity target;

  /**
   * These five view references exist so unbind can detach listeners. The back arrow, template row
   * and confirm button can be reached only through them.
   */
  private View viewTvNoticeType;

  private View viewTvSendTime;

  private View viewIvLeft;

  private View viewLlSelectModel;

  private View viewTvConfirm;

  public MessageNoticeSetActivity_ViewBinding(MessageNoticeSetActivity target) {
    // Lookups start from the decor view, which contains the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  public MessageNoticeSetActivity_ViewBinding(final MessageNoticeSetActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // The notice type and send time labels are both displayed fields and click targets. Each is
    // fetched once, cast for the field, and reused for its listener.
    view = Utils.findRequiredView(source, R.id.tv_notice_type, "field 'tv_notice_type' and method 'onViewClick'");
    target.tv_notice_type = Utils.castView(view, R.id.tv_notice_type, "field 'tv_notice_type'", TextView.class);
    viewTvNoticeType = view;
    // All listeners call the same onViewClick, which branches on the clicked view's id. Debouncing
    // keeps a quick double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_time, "field 'tv_send_time' and method 'onViewClick'");
    target.tv_send_time = Utils.castView(view, R.id.tv_send_time, "field 'tv_send_time'", TextView.class);
    viewTvSendTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_message_code = Utils.findRequiredViewAsType(source, R.id.tv_message_code, "field 'tv_message_code'", TextView.class);
    // The four template blocks are plain fields with no listener; the activity toggles their
    // visibility after a template is chosen.
    target.ll_notice_type1 = Utils.findRequiredViewAsType(source, R.id.ll_notice_type1, "field 'll_notice_type1'", LinearLayout.class);
    target.ll_notice_type2 = Utils.findRequiredViewAsType(source, R.id.ll_notice_type2, "field 'll_notice_type2'", LinearLayout.class);
    target.ll_notice_type3 = Utils.findRequiredViewAsType(source, R.id.ll_notice_type3, "field 'll_notice_type3'", LinearLayout.class);
    target.ll_notice_type4 = Utils.findRequiredViewAsType(source, R.id.ll_notice_type4, "field 'll_notice_type4'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClick'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_model, "method 'onViewClick'");
    viewLlSelectModel = view;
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
    MessageNoticeSetActivity target = this.target;
    // A null target means unbind already ran. target is cleared before the fields, so a repeat
    // call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_num = null;
    target.tv_notice_type = null;
    target.tv_send_time = null;
    target.tv_message_code = null;
    target.ll_notice_type1 = null;
    target.ll_notice_type2 = null;
    target.ll_notice_type3 = null;
    target.ll_notice_type4 = null;

    // The listeners capture the activity, so they are removed before the references are dropped.
    viewTvNoticeType.setOnClickListener(null);
    viewTvNoticeType = null;
    viewTvSendTime.setOnClickListener(null);
    viewTvSendTime = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewLlSelectModel.setOnClickListener(null);
    viewLlSelectModel = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
