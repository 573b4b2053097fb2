/*
 * ButterKnife binding that fills the activity's annotated view fields by looking up each ID under
 * a root view, and sets them all back to null on unbind.
 */
package com.daltarix.hywuliu.activity.hz;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class YuanGongGuanLiActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the bindings as cleared.
   */
  private YuanGongGuanLiActivity target;

  @UiThread
  public YuanGongGuanLiActivity_ViewBinding(YuanGongGuanLiActivity target) {
    // Uses the window's decor view as the root, so it only finds the views once the content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuanGongGuanLiActivity_ViewBinding(YuanGongGuanLiActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the ID is absent, naming the field in the message; the AsType
    // variants also check that the view has the expected class.
    target.M_Back = Utils.findRequiredView(source, R.id.back, "field 'M_Back'");
    target.LiLa_RiPaiHang = Utils.findRequiredViewAsType(source, R.id.LiLa_RiPaiHang, "field 'LiLa_RiPaiHang'", RelativeLayout.class);
    target.LiLa_YuePaiHang = Utils.findRequiredViewAsType(source, R.id.LiLa_YuePaiHang, "field 'LiLa_YuePaiHang'", RelativeLayout.class);
    target.LiLa_ZongPaiHang = Utils.findRequiredViewAsType(source, R.id.LiLa_ZongPaiHang, "field 'LiLa_ZongPaiHang'", RelativeLayout.class);
    target.image_Ri = Utils.findRequiredViewAsType(source, R.id.image_Ri, "field 'image_Ri'", ImageView.class);
    target.image_Yue = Utils.findRequiredViewAsType(source, R.id.image_Yue, "field 'image_Yue'", ImageView.class);
    target.image_Zong = Utils.findRequiredViewAsType(source, R.id.image_Zong, "field 'image_Zong'", ImageView.class);
    target.LiLa_yuangong = Utils.findRequiredViewAsType(source, R.id.LiLa_yuangong, "field 'LiLa_yuangong'", LinearLayout.class);
    target.text_yuangongguanli = Utils.findRequiredViewAsType(source, R.id.text_yuangongguanli, "field 'text_yuangongguanli'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuanGongGuanLiActivity target = this.target;
    // A second unbind call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.M_Back = null;
    target.LiLa_RiPaiHang = null;
    target.LiLa_YuePaiHang = null;
    target.LiLa_ZongPaiHang = null;
    target.image_Ri = null;
    target.image_Yue = null;
    target.image_Zong = null;
    target.LiLa_yuangong = null;
    target.text_yuangongguanli = null;
  }
}
