/*
 * Looks up every view that DingDanXiangQingActivity needs from a root view, stores each one in the
 * activity's fields with a type check, and wires eight of them to the activity's single
 * onViewClick handler. The constructor does all the work in one pass. unbind reverses it by
 * nulling the activity's fields and detaching the listeners. The binding keeps its own references
 * to the clickable views because unbind still needs them after the activity's fields are cleared.
 * unbind may run only once, because the first call drops the target.
 */
package com.daltarix.hywuliu.activity.hz.dingdan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class DingDanXiangQingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private DingDanXiangQingActivity target;

  /**
   * Holds the back view only so that unbind can remove its click listener. The seven view fields
   * below exist for the same reason.
   */
  private View viewBack;

  private View viewLiLaCaozuojilu;

  private View viewTextZailaiyidan;

  private View viewTvLogisticNum;

  private View viewYoubianYidayin;

  private View viewTextZhongdiananniu;

  private View viewTextDayin;

  private View viewTvTianjia;

  /**
   * Binds against the window's decor view, so every id is searched across the activity's whole
   * content hierarchy. Call this only after the content view is set, or the required lookups fail.
   */
  public DingDanXiangQingActivity_ViewBinding(DingDanXiangQingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for each id. Every required id must exist under source, or
   * construction stops with an exception whose message names the field.
   */
  public DingDanXiangQingActivity_ViewBinding(final DingDanXiangQingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if R.id.back is absent, and castView throws if the view found is not
    // an ImageView. The description string only feeds those error messages.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The debouncing listener filters rapid repeated taps. Every wired view forwards to the same
    // target.onViewClick, which must tell the views apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // This lookup is optional. If the layout has no rv_linear_jinri_item, mRvGrid_leibie is left
    // null instead of failing, so any code that uses it must allow for null.
    target.mRvGrid_leibie = Utils.findOptionalViewAsType(source, R.id.rv_linear_jinri_item, "field 'mRvGrid_leibie'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.LiLa_caozuojilu, "method 'onViewClick'");
    target.LiLa_caozuojilu = Utils.castView(view, R.id.LiLa_caozuojilu, "field 'LiLa_caozuojilu'", LinearLayout.class);
    viewLiLaCaozuojilu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Required but not clickable, so no reference is kept here and unbind only nulls the activity
    // field.
    target.image_caozuojilu = Utils.findRequiredViewAsType(source, R.id.image_caozuojilu, "field 'image_caozuojilu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.text_zailaiyidan, "field 'text_zailaiyidan' and method 'onViewClick'");
    target.text_zailaiyidan = Utils.castView(view, R.id.text_zailaiyidan, "field 'text_zailaiyidan'", TextView.class);
    viewTextZailaiyidan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.iv_logistic_icon = Utils.findRequiredViewAsType(source, R.id.iv_logistic_icon, "field 'iv_logistic_icon'", ImageView.class);
    target.tv_logistic_name = Utils.findRequiredViewAsType(source, R.id.tv_logistic_name, "field 'tv_logistic_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_logistic_num, "field 'tv_logistic_num' and method 'onViewClick'");
    target.tv_logistic_num = Utils.castView(view, R.id.tv_logistic_num, "field 'tv_logistic_num'", TextView.class);
    viewTvLogisticNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The sender, receiver and item detail text views are plain required lookups with no listener.
    target.fajianren = Utils.findRequiredViewAsType(source, R.id.fajianren, "field 'fajianren'", TextView.class);
    target.tv_shoujihao = Utils.findRequiredViewAsType(source, R.id.tv_shoujihao, "field 'tv_shoujihao'", TextView.class);
    target.tv_dizhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tv_dizhi'", TextView.class);
    target.shoujianren = Utils.findRequiredViewAsType(source, R.id.shoujianren, "field 'shoujianren'", TextView.class);
    target.tv_shoujian_shoujihao = Utils.findRequiredViewAsType(source, R.id.tv_shoujian_shoujihao, "field 'tv_shoujian_shoujihao'", TextView.class);
    target.tv_shoujian_dizhi = Utils.findRequiredViewAsType(source, R.id.tv_shoujian_dizhi, "field 'tv_shoujian_dizhi'", TextView.class);
    target.tv_wupinzhongliang = Utils.findRequiredViewAsType(source, R.id.tv_wupinzhongliang, "field 'tv_wupinzhongliang'", TextView.class);
    target.tv_wupinfukuanfangshi = Utils.findRequiredViewAsType(source, R.id.tv_wupinfukuanfangshi, "field 'tv_wupinfukuanfangshi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.youbian_yidayin, "field 'youbian_yidayin' and method 'onViewClick'");
    target.youbian_yidayin = Utils.castView(view, R.id.youbian_yidayin, "field 'youbian_yidayin'", TextView.class);
    viewYoubianYidayin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // youbian_yixiadan gets no listener, so taps on it never reach onViewClick, unlike
    // youbian_yidayin above.
    target.youbian_yixiadan = Utils.findRequiredViewAsType(source, R.id.youbian_yixiadan, "field 'youbian_yixiadan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_zhongdiananniu, "field 'text_zhongdiananniu' and method 'onViewClick'");
    target.text_zhongdiananniu = Utils.castView(view, R.id.text_zhongdiananniu, "field 'text_zhongdiananniu'", TextView.class);
    viewTextZhongdiananniu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_wupinming = Utils.findRequiredViewAsType(source, R.id.tv_wupinming, "field 'tv_wupinming'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_dayin, "field 'text_dayin' and method 'onViewClick'");
    target.text_dayin = Utils.castView(view, R.id.text_dayin, "field 'text_dayin'", TextView.class);
    viewTextDayin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_wangdian = Utils.findRequiredViewAsType(source, R.id.tv_wangdian, "field 'tv_wangdian'", TextView.class);
    target.text_h5 = Utils.findRequiredViewAsType(source, R.id.text_h5, "field 'text_h5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tianjia, "field 'tv_tianjia' and method 'onViewClick'");
    target.tv_tianjia = Utils.castView(view, R.id.tv_tianjia, "field 'tv_tianjia'", TextView.class);
    viewTvTianjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * The local copy of target lets the activity's fields be cleared after this.target has already
   * been set to null.
   */
  @Override
  public void unbind() {
    DingDanXiangQingActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity holds no views, and any later code that reads these fields
    // sees null.
    target.back = null;
    target.mRvGrid_leibie = null;
    target.LiLa_caozuojilu = null;
    target.image_caozuojilu = null;
    target.text_zailaiyidan = null;
    target.iv_logistic_icon = null;
    target.tv_logistic_name = null;
    target.tv_logistic_num = null;
    target.fajianren = null;
    target.tv_shoujihao = null;
    target.tv_dizhi = null;
    target.shoujianren = null;
    target.tv_shoujian_shoujihao = null;
    target.tv_shoujian_dizhi = null;
    target.tv_wupinzhongliang = null;
    target.tv_wupinfukuanfangshi = null;
    target.youbian_yidayin = null;
    target.youbian_yixiadan = null;
    target.text_zhongdiananniu = null;
    target.tv_wupinming = null;
    target.text_dayin = null;
    target.tv_wangdian = null;
    target.text_h5 = null;
    target.tv_tianjia = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // referencing the activity. The view fields are then cleared as well.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLiLaCaozuojilu.setOnClickListener(null);
    viewLiLaCaozuojilu = null;
    viewTextZailaiyidan.setOnClickListener(null);
    viewTextZailaiyidan = null;
    viewTvLogisticNum.setOnClickListener(null);
    viewTvLogisticNum = null;
    viewYoubianYidayin.setOnClickListener(null);
    viewYoubianYidayin = null;
    viewTextZhongdiananniu.setOnClickListener(null);
    viewTextZhongdiananniu = null;
    viewTextDayin.setOnClickListener(null);
    viewTextDayin = null;
    viewTvTianjia.setOnClickListener(null);
    viewTvTianjia = null;
  }
}
