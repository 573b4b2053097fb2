/*
 * Wires XiuGaiDingDanActivity's form views to its fields and sends clicks from seven of them to
 * target.onViewClick. The constructor finds each view by id under one root view, casts it to the
 * field's type and, for the seven clickable ones, attaches a debouncing listener. Those seven
 * views are also kept here, so unbind can detach their listeners after nulling every target field.
 * unbind may run only once per binding.
 */
package com.daltarix.hywuliu.activity.hz.dingdan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class XiuGaiDingDanActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses null to detect a second call.
   */
  private XiuGaiDingDanActivity target;

  /**
   * One reference per clickable view, used only by unbind to clear its listener.
   */
  private View backClick;
  private View validCodeClick;
  private View shengshiClick;
  private View zhifuClick;
  private View tijiaoClick;
  private View noticeBrandClick;
  private View dayinClick;

  @UiThread
  public XiuGaiDingDanActivity_ViewBinding(XiuGaiDingDanActivity target) {
    // Searches the window's decor view, so the layout must be set before this runs or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiuGaiDingDanActivity_ViewBinding(final XiuGaiDingDanActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found untyped first, so the same View object can be cast for the field
    // and also given the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClick = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // re-enabled, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call one method, which tells the views apart by its View argument.
        target.onViewClick(p0);
      }
    });
    // Plain text inputs are bound by type only and get no listener.
    target.edit_jijian_xingming = Utils.findRequiredViewAsType(source, R.id.edit_jijian_xingming, "field 'edit_jijian_xingming'", EditText.class);
    target.edit_jijian_dianhua = Utils.findRequiredViewAsType(source, R.id.edit_jijian_dianhua, "field 'edit_jijian_dianhua'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_valid_code, "field 'tv_valid_code' and method 'onViewClick'");
    target.tv_valid_code = Utils.castView(view, R.id.tv_valid_code, "field 'tv_valid_code'", TextView.class);
    validCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This field is filled from the view whose id is edit_xingming, so the field name and the id
    // differ.
    target.edit_jijian_xiangxi = Utils.findRequiredViewAsType(source, R.id.edit_xingming, "field 'edit_jijian_xiangxi'", EditText.class);
    target.edit_shoujia_xingming = Utils.findRequiredViewAsType(source, R.id.edit_shoujia_xingming, "field 'edit_shoujia_xingming'", EditText.class);
    target.edit_shoujia_dianhua = Utils.findRequiredViewAsType(source, R.id.edit_shoujia_dianhua, "field 'edit_shoujia_dianhua'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_shengshi, "field 'text_shengshi' and method 'onViewClick'");
    target.text_shengshi = Utils.castView(view, R.id.text_shengshi, "field 'text_shengshi'", TextView.class);
    shengshiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Filled from the view whose id is edit_shoujiandizhi.
    target.edit_shoujian_xiangxi = Utils.findRequiredViewAsType(source, R.id.edit_shoujiandizhi, "field 'edit_shoujian_xiangxi'", EditText.class);
    target.edit_wupinzhonglei = Utils.findRequiredViewAsType(source, R.id.edit_wupinzhonglei, "field 'edit_wupinzhonglei'", EditText.class);
    target.edit_wupinzhongliang = Utils.findRequiredViewAsType(source, R.id.edit_wupinzhongliang, "field 'edit_wupinzhongliang'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_zhifufangshi, "field 'text_zhifufangshi' and method 'onViewClick'");
    target.text_zhifufangshi = Utils.castView(view, R.id.text_zhifufangshi, "field 'text_zhifufangshi'", TextView.class);
    zhifuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Shown next to the payment-method view but not clickable itself.
    target.text_zhifufangshia = Utils.findRequiredViewAsType(source, R.id.text_zhifufangshia, "field 'text_zhifufangshia'", TextView.class);
    // Bound with TextView as the type, so any TextView subclass in the layout, such as an
    // EditText, satisfies the cast.
    target.edit_beizhu = Utils.findRequiredViewAsType(source, R.id.edit_beizhu, "field 'edit_beizhu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_tijiaoxinxi, "field 'text_tijiaoxinxi' and method 'onViewClick'");
    target.text_tijiaoxinxi = Utils.castView(view, R.id.text_tijiaoxinxi, "field 'text_tijiaoxinxi'", TextView.class);
    tijiaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The id's mixed case must match the layout exactly, because lookup is by the generated R
    // constant.
    view = Utils.findRequiredView(source, R.id.tv_NoNotice_brand, "field 'tv_NoNotice_brand' and method 'onViewClick'");
    target.tv_NoNotice_brand = Utils.castView(view, R.id.tv_NoNotice_brand, "field 'tv_NoNotice_brand'", TextView.class);
    noticeBrandClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The last of the seven clickable views. Every one of them shares the same onViewClick
    // handler.
    view = Utils.findRequiredView(source, R.id.text_tijiaodayin, "field 'text_tijiaodayin' and method 'onViewClick'");
    target.text_tijiaodayin = Utils.castView(view, R.id.text_tijiaodayin, "field 'text_tijiaodayin'", TextView.class);
    dayinClick = view;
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
    XiuGaiDingDanActivity target = this.target;
    // A second unbind throws instead of calling setOnClickListener on click views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first keeps this binding unusable even if a later step throws.
    this.target = null;

    // Each bound field is nulled in turn, so the activity holds no view references through this
    // binding.
    target.back = null;
    target.edit_jijian_xingming = null;
    target.edit_jijian_dianhua = null;
    target.tv_valid_code = null;
    target.edit_jijian_xiangxi = null;
    target.edit_shoujia_xingming = null;
    target.edit_shoujia_dianhua = null;
    target.text_shengshi = null;
    target.edit_shoujian_xiangxi = null;
    target.edit_wupinzhonglei = null;
    target.edit_wupinzhongliang = null;
    target.text_zhifufangshi = null;
    target.text_zhifufangshia = null;
    target.edit_beizhu = null;
    target.text_tijiaoxinxi = null;
    target.tv_NoNotice_brand = null;
    target.text_tijiaodayin = null;

    // Listeners are removed through the stored views, because the target fields no longer hold
    // them.
    backClick.setOnClickListener(null);
    backClick = null;
    validCodeClick.setOnClickListener(null);
    validCodeClick = null;
    shengshiClick.setOnClickListener(null);
    shengshiClick = null;
    zhifuClick.setOnClickListener(null);
    zhifuClick = null;
    tijiaoClick.setOnClickListener(null);
    tijiaoClick = null;
    noticeBrandClick.setOnClickListener(null);
    noticeBrandClick = null;
    dayinClick.setOnClickListener(null);
    dayinClick = null;
  }
}
