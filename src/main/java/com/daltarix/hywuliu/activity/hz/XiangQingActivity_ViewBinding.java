/*
 * Fills XiangQingActivity's twenty-nine view fields from a view tree and attaches debouncing click
 * listeners to six of them. All six clicks go to the activity's onViewClick, which must branch on
 * the view id. Every lookup is required, so a layout without one of these ids, or with the wrong
 * view class, fails at bind time. unbind nulls the fields, removes the six listeners, and throws
 * on a second call.
 */
package com.daltarix.hywuliu.activity.hz;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class XiangQingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; a null value marks the binding as already
   * cleared.
   */
  private XiangQingActivity target;

  /**
   * Each of these six fields keeps a view that received a listener, so unbind can detach it from
   * the exact same view.
   */
  private View viewLiLaChakan;

  private View viewBack;

  private View viewImageBodadianhua;

  private View viewImageXiugaishoujihao;

  private View viewLiLaZhucaozuo;

  private View viewWlgj;

  public XiangQingActivity_ViewBinding(XiangQingActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public XiangQingActivity_ViewBinding(final XiangQingActivity target, View source) {
    this.target = target;

    View view;
    // One required lookup supplies both the field and the listener target; castView checks that
    // the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.LiLa_chakan, "field 'LiLa_chakan' and method 'onViewClick'");
    target.LiLa_chakan = Utils.castView(view, R.id.LiLa_chakan, "field 'LiLa_chakan'", LinearLayout.class);
    viewLiLaChakan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The back icon is a bound ImageView field as well as a click source, unlike the click-only
    // back views in the other bindings.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The debouncing listener ignores a click that comes too soon after the previous one, so a
    // double tap runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These eighteen text fields are display-only: they are looked up and cast to TextView, and no
    // listener is attached.
    target.text_kuaidileixing = Utils.findRequiredViewAsType(source, R.id.text_kuaidileixing, "field 'text_kuaidileixing'", TextView.class);
    target.text_danhao = Utils.findRequiredViewAsType(source, R.id.text_danhao, "field 'text_danhao'", TextView.class);
    target.text_tongzhizhuangtai = Utils.findRequiredViewAsType(source, R.id.text_tongzhizhuangtai, "field 'text_tongzhizhuangtai'", TextView.class);
    target.text_tongzhileixing = Utils.findRequiredViewAsType(source, R.id.text_tongzhileixing, "field 'text_tongzhileixing'", TextView.class);
    target.text_shijian = Utils.findRequiredViewAsType(source, R.id.text_shijian, "field 'text_shijian'", TextView.class);
    target.text_shijianleixing = Utils.findRequiredViewAsType(source, R.id.text_shijianleixing, "field 'text_shijianleixing'", TextView.class);
    target.text_qujianma = Utils.findRequiredViewAsType(source, R.id.text_qujianma, "field 'text_qujianma'", TextView.class);
    target.text_shoujihao = Utils.findRequiredViewAsType(source, R.id.text_shoujihao, "field 'text_shoujihao'", TextView.class);
    target.text_shijianming = Utils.findRequiredViewAsType(source, R.id.text_shijianming, "field 'text_shijianming'", TextView.class);
    target.text_qitashijian = Utils.findRequiredViewAsType(source, R.id.text_qitashijian, "field 'text_qitashijian'", TextView.class);
    target.text_qitacaozuoren = Utils.findRequiredViewAsType(source, R.id.text_qitacaozuoren, "field 'text_qitacaozuoren'", TextView.class);
    target.text_yikushijianming = Utils.findRequiredViewAsType(source, R.id.text_yikushijianming, "field 'text_yikushijianming'", TextView.class);
    target.text_yikushijian = Utils.findRequiredViewAsType(source, R.id.text_yikushijian, "field 'text_yikushijian'", TextView.class);
    target.text_yikucaozuoren = Utils.findRequiredViewAsType(source, R.id.text_yikucaozuoren, "field 'text_yikucaozuoren'", TextView.class);
    target.text_cunfangtianshu = Utils.findRequiredViewAsType(source, R.id.text_cunfangtianshu, "field 'text_cunfangtianshu'", TextView.class);
    target.text_rukushijian = Utils.findRequiredViewAsType(source, R.id.text_rukushijian, "field 'text_rukushijian'", TextView.class);
    target.text_caozuoren = Utils.findRequiredViewAsType(source, R.id.text_caozuoren, "field 'text_caozuoren'", TextView.class);
    target.text_churuku = Utils.findRequiredViewAsType(source, R.id.text_churuku, "field 'text_churuku'", TextView.class);
    // The container for one event list is bound as a LinearLayout with no click handling.
    target.line_yikushijian_liebiao = Utils.findRequiredViewAsType(source, R.id.line_yikushijian_liebiao, "field 'line_yikushijian_liebiao'", LinearLayout.class);
    // The phone-call image and the edit-phone image below both send their clicks to the same
    // onViewClick.
    view = Utils.findRequiredView(source, R.id.image_bodadianhua, "field 'image_bodadianhua' and method 'onViewClick'");
    target.image_bodadianhua = Utils.castView(view, R.id.image_bodadianhua, "field 'image_bodadianhua'", ImageView.class);
    viewImageBodadianhua = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_xiugaishoujihao, "field 'image_xiugaishoujihao' and method 'onViewClick'");
    target.image_xiugaishoujihao = Utils.castView(view, R.id.image_xiugaishoujihao, "field 'image_xiugaishoujihao'", ImageView.class);
    viewImageXiugaishoujihao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Icon, state text, courier-type row and second list container are bound as fields only.
    target.iv_logistic_icon = Utils.findRequiredViewAsType(source, R.id.iv_logistic_icon, "field 'iv_logistic_icon'", ImageView.class);
    target.tv_state_or_type = Utils.findRequiredViewAsType(source, R.id.tv_state_or_type, "field 'tv_state_or_type'", TextView.class);
    target.LiLa_kuaidileixing = Utils.findRequiredViewAsType(source, R.id.LiLa_kuaidileixing, "field 'LiLa_kuaidileixing'", LinearLayout.class);
    target.line_qitashijian_liebiao = Utils.findRequiredViewAsType(source, R.id.line_qitashijian_liebiao, "field 'line_qitashijian_liebiao'", LinearLayout.class);
    // The last two clickable rows are both LinearLayouts; wlgj is used as it stands as a field and
    // a click source.
    view = Utils.findRequiredView(source, R.id.LiLa_zhucaozuo, "field 'LiLa_zhucaozuo' and method 'onViewClick'");
    target.LiLa_zhucaozuo = Utils.castView(view, R.id.LiLa_zhucaozuo, "field 'LiLa_zhucaozuo'", LinearLayout.class);
    viewLiLaZhucaozuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wlgj, "field 'wlgj' and method 'onViewClick'");
    target.wlgj = Utils.castView(view, R.id.wlgj, "field 'wlgj'", LinearLayout.class);
    viewWlgj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XiangQingActivity target = this.target;
    // A repeat unbind finds target already null and throws before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every one of the twenty-nine fields is nulled so the activity drops its references to the
    // released views.
    target.LiLa_chakan = null;
    target.back = null;
    target.text_kuaidileixing = null;
    target.text_danhao = null;
    target.text_tongzhizhuangtai = null;
    target.text_tongzhileixing = null;
    target.text_shijian = null;
    target.text_shijianleixing = null;
    target.text_qujianma = null;
    target.text_shoujihao = null;
    target.text_shijianming = null;
    target.text_qitashijian = null;
    target.text_qitacaozuoren = null;
    target.text_yikushijianming = null;
    target.text_yikushijian = null;
    target.text_yikucaozuoren = null;
    target.text_cunfangtianshu = null;
    target.text_rukushijian = null;
    target.text_caozuoren = null;
    target.text_churuku = null;
    target.line_yikushijian_liebiao = null;
    target.image_bodadianhua = null;
    target.image_xiugaishoujihao = null;
    target.iv_logistic_icon = null;
    target.tv_state_or_type = null;
    target.LiLa_kuaidileixing = null;
    target.line_qitashijian_liebiao = null;
    target.LiLa_zhucaozuo = null;
    target.wlgj = null;

    // The six stored views have their listeners removed, which drops each listener's hold on the
    // activity, and are then cleared.
    viewLiLaChakan.setOnClickListener(null);
    viewLiLaChakan = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewImageBodadianhua.setOnClickListener(null);
    viewImageBodadianhua = null;
    viewImageXiugaishoujihao.setOnClickListener(null);
    viewImageXiugaishoujihao = null;
    viewLiLaZhucaozuo.setOnClickListener(null);
    viewLiLaZhucaozuo = null;
    viewWlgj.setOnClickListener(null);
    viewWlgj = null;
  }
}
