/*
 * Links the activity's fields to views under its window's decor view, or under a given root. It
 * attaches click listeners on the back and create buttons, and both listeners call onViewClick.
 * unbind sets the fields to null and detaches both listeners.
 */
package com.daltarix.hywuliu.activity.hz.dingdan;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class ZhangHaoShouQuanActivity_ViewBinding implements Unbinder {
  private ZhangHaoShouQuanActivity target;

  private View backClickView;
  private View buttonClickView;

  @UiThread
  public ZhangHaoShouQuanActivity_ViewBinding(ZhangHaoShouQuanActivity target) {
    // With no root given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhangHaoShouQuanActivity_ViewBinding(final ZhangHaoShouQuanActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookup, so a missing list id leaves the field null instead of throwing.
    target.mRvGrid_leibie = Utils.findOptionalViewAsType(source, R.id.rv_linear_jinri_item, "field 'mRvGrid_leibie'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // The view is kept so unbind can remove its listener later.
    backClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, then forwards the view to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // A required lookup throws if the button is absent. The same view serves as both the field and
    // the click source.
    view = Utils.findRequiredView(source, R.id.buttonchuangjian, "field 'buttonchuangjian' and method 'onViewClick'");
    target.buttonchuangjian = Utils.castView(view, R.id.buttonchuangjian, "field 'buttonchuangjian'", Button.class);
    buttonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.text_chakanxieyi = Utils.findRequiredViewAsType(source, R.id.text_chakanxieyi, "field 'text_chakanxieyi'", TextView.class);
    target.image_pinpai = Utils.findRequiredViewAsType(source, R.id.image_pinpai, "field 'image_pinpai'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhangHaoShouQuanActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGrid_leibie = null;
    target.back = null;
    target.buttonchuangjian = null;
    target.text_chakanxieyi = null;
    target.image_pinpai = null;

    // The listeners are detached because they hold the activity, and that would keep it reachable
    // through the views.
    backClickView.setOnClickListener(null);
    backClickView = null;
    buttonClickView.setOnClickListener(null);
    buttonClickView = null;
  }
}
