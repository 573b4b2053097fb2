/*
 * Looks up fifteen views of KuaiDiDingDanActivity by id and stores them in its fields. No click
 * listeners are attached here, so any click handling has to be set up by the activity itself.
 * unbind nulls every one of those fields and clears the stored target, and a repeat call throws.
 */
package com.daltarix.hywuliu.activity.hz;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

/**
 * Holds the activity only between construction and unbind, so the bound fields can be reached and
 * then cleared.
 */
public class KuaiDiDingDanActivity_ViewBinding implements Unbinder {
  private KuaiDiDingDanActivity target;

  public KuaiDiDingDanActivity_ViewBinding(KuaiDiDingDanActivity target) {
    // The decor view serves as the lookup root, so this constructor needs the activity's content
    // view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public KuaiDiDingDanActivity_ViewBinding(final KuaiDiDingDanActivity target, View source) {
    this.target = target;

    // M_Back and the three view_ fields are fetched as plain View with no cast; every other field
    // is cast to its declared widget class, and a class mismatch in the layout fails here.
    target.M_Back = Utils.findRequiredView(source, R.id.back, "field 'M_Back'");
    target.iv_message = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'iv_message'", ImageView.class);
    target.text_yuangongguanli = Utils.findRequiredViewAsType(source, R.id.text_yuangongguanli, "field 'text_yuangongguanli'", TextView.class);
    // All three ranking rows are expected to be RelativeLayout in the layout; declaring one as
    // another class breaks the cast.
    target.LiLa_RiPaiHang = Utils.findRequiredViewAsType(source, R.id.LiLa_RiPaiHang, "field 'LiLa_RiPaiHang'", RelativeLayout.class);
    target.LiLa_YuePaiHang = Utils.findRequiredViewAsType(source, R.id.LiLa_YuePaiHang, "field 'LiLa_YuePaiHang'", RelativeLayout.class);
    target.LiLa_ZongPaiHang = Utils.findRequiredViewAsType(source, R.id.LiLa_ZongPaiHang, "field 'LiLa_ZongPaiHang'", RelativeLayout.class);
    target.view_yixiadan = Utils.findRequiredView(source, R.id.view_yixiadan, "field 'view_yixiadan'");
    target.view_yiwancheng = Utils.findRequiredView(source, R.id.view_yiwancheng, "field 'view_yiwancheng'");
    target.view_yiquxiao = Utils.findRequiredView(source, R.id.view_yiquxiao, "field 'view_yiquxiao'");
    target.text_yixiadan = Utils.findRequiredViewAsType(source, R.id.text_yixiadan, "field 'text_yixiadan'", TextView.class);
    target.text_yiwancheng = Utils.findRequiredViewAsType(source, R.id.text_yiwancheng, "field 'text_yiwancheng'", TextView.class);
    target.text_yiquxiao = Utils.findRequiredViewAsType(source, R.id.text_yiquxiao, "field 'text_yiquxiao'", TextView.class);
    // Every lookup in this constructor is required, so removing any of these ids from the layout
    // makes binding fail rather than leaving the field null.
    target.image_shaixuan = Utils.findRequiredViewAsType(source, R.id.image_shaixuan, "field 'image_shaixuan'", ImageView.class);
    target.tv_analysis_type = Utils.findRequiredViewAsType(source, R.id.tv_analysis_type, "field 'tv_analysis_type'", TextView.class);
    target.ImageView_xiajiantou = Utils.findRequiredViewAsType(source, R.id.ImageView_xiajiantou, "field 'ImageView_xiajiantou'", ImageView.class);
  }

  @Override
  public void unbind() {
    KuaiDiDingDanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so a repeat call is rejected by the guard
    // above.
    this.target = null;

    // Each field is nulled so the activity drops its references to the views once bindings are
    // released.
    target.M_Back = null;
    target.iv_message = null;
    target.text_yuangongguanli = null;
    target.LiLa_RiPaiHang = null;
    target.LiLa_YuePaiHang = null;
    target.LiLa_ZongPaiHang = null;
    target.view_yixiadan = null;
    target.view_yiwancheng = null;
    target.view_yiquxiao = null;
    target.text_yixiadan = null;
    target.text_yiwancheng = null;
    target.text_yiquxiao = null;
    target.image_shaixuan = null;
    target.tv_analysis_type = null;
    target.ImageView_xiajiantou = null;
  }
}
