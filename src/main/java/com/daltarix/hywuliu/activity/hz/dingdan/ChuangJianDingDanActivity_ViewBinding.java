/*
 * Binds the target activity's view fields to views found by ID under a root view, and routes
 * clicks on seven of them to the activity's single onViewClick through debouncing listeners. The
 * constructor does every lookup and all the wiring in one pass. unbind later clears the fields and
 * detaches the listeners, and the seven extra View fields exist only so unbind can reach the
 * clickable views. Lookups are required, so a missing ID or a view of the wrong type throws during
 * construction instead of leaving a null field.
 */
package com.daltarix.hywuliu.activity.hz.dingdan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class ChuangJianDingDanActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private ChuangJianDingDanActivity target;

  /**
   * Kept only so unbind can remove the click listener; the other six View fields below serve the
   * same purpose.
   */
  private View backView;

  private View validCodeView;

  private View shengshiView;

  private View tijiaoxinxiView;

  private View noNoticeBrandView;

  private View tijiaodayinView;

  private View fukuanfangshiView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public ChuangJianDingDanActivity_ViewBinding(ChuangJianDingDanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChuangJianDingDanActivity_ViewBinding(final ChuangJianDingDanActivity target, View source) {
    this.target = target;

    // Reused for each view that has both a field and a click handler: it is looked up untyped,
    // cast into the field, then kept for unbind.
    View view;
    // The description string only appears in the exception message when the ID is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a quick double tap
    // reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onViewClick, which has to tell the views apart by
        // their ID.
        target.onViewClick(p0);
      }
    });
    target.edit_jijian_xingming = Utils.findRequiredViewAsType(source, R.id.edit_jijian_xingming, "field 'edit_jijian_xingming'", EditText.class);
    target.edit_jijian_dianhua = Utils.findRequiredViewAsType(source, R.id.edit_jijian_dianhua, "field 'edit_jijian_dianhua'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_valid_code, "field 'tv_valid_code' and method 'onViewClick'");
    target.tv_valid_code = Utils.castView(view, R.id.tv_valid_code, "field 'tv_valid_code'", TextView.class);
    validCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The field edit_jijian_xiangxi is filled from the view with ID edit_xingming, not from an ID
    // of the same name; keep this pairing when renaming either one.
    target.edit_jijian_xiangxi = Utils.findRequiredViewAsType(source, R.id.edit_xingming, "field 'edit_jijian_xiangxi'", EditText.class);
    target.edit_shoujia_xingming = Utils.findRequiredViewAsType(source, R.id.edit_shoujia_xingming, "field 'edit_shoujia_xingming'", EditText.class);
    target.edit_shoujia_dianhua = Utils.findRequiredViewAsType(source, R.id.edit_shoujia_dianhua, "field 'edit_shoujia_dianhua'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_shengshi, "field 'text_shengshi' and method 'onViewClick'");
    target.text_shengshi = Utils.castView(view, R.id.text_shengshi, "field 'text_shengshi'", TextView.class);
    shengshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Likewise, edit_shoujian_xiangxi is taken from the view with ID edit_shoujiandizhi.
    target.edit_shoujian_xiangxi = Utils.findRequiredViewAsType(source, R.id.edit_shoujiandizhi, "field 'edit_shoujian_xiangxi'", EditText.class);
    target.edit_wupinzhonglei = Utils.findRequiredViewAsType(source, R.id.edit_wupinzhonglei, "field 'edit_wupinzhonglei'", EditText.class);
    target.edit_wupinzhongliang = Utils.findRequiredViewAsType(source, R.id.edit_wupinzhongliang, "field 'edit_wupinzhongliang'", EditText.class);
    target.text_zhifufangshi = Utils.findRequiredViewAsType(source, R.id.text_zhifufangshi, "field 'text_zhifufangshi'", TextView.class);
    target.text_zhifufangshia = Utils.findRequiredViewAsType(source, R.id.text_zhifufangshia, "field 'text_zhifufangshia'", TextView.class);
    // edit_beizhu is cast only as TextView, so an EditText in the layout also satisfies it.
    target.edit_beizhu = Utils.findRequiredViewAsType(source, R.id.edit_beizhu, "field 'edit_beizhu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_tijiaoxinxi, "field 'text_tijiaoxinxi' and method 'onViewClick'");
    target.text_tijiaoxinxi = Utils.castView(view, R.id.text_tijiaoxinxi, "field 'text_tijiaoxinxi'", TextView.class);
    tijiaoxinxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_NoNotice_brand, "field 'tv_NoNotice_brand' and method 'onViewClick'");
    target.tv_NoNotice_brand = Utils.castView(view, R.id.tv_NoNotice_brand, "field 'tv_NoNotice_brand'", TextView.class);
    noNoticeBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_tijiaodayin, "field 'text_tijiaodayin' and method 'onViewClick'");
    target.text_tijiaodayin = Utils.castView(view, R.id.text_tijiaodayin, "field 'text_tijiaodayin'", TextView.class);
    tijiaodayinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The click target here is the whole LinearLayout, not a text view, so onViewClick receives
    // that layout.
    view = Utils.findRequiredView(source, R.id.LiLa_fukuanfangshi, "field 'LiLa_fukuanfangshi' and method 'onViewClick'");
    target.LiLa_fukuanfangshi = Utils.castView(view, R.id.LiLa_fukuanfangshi, "field 'LiLa_fukuanfangshi'", LinearLayout.class);
    fukuanfangshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the lines below can still null
    // its views; a second call finds null and throws.
    ChuangJianDingDanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity keeps no view references after
    // unbinding.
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
    target.LiLa_fukuanfangshi = null;

    // Detaches each listener before dropping the reference, because every listener captures the
    // target activity and would otherwise keep it reachable from the view.
    backView.setOnClickListener(null);
    backView = null;
    validCodeView.setOnClickListener(null);
    validCodeView = null;
    shengshiView.setOnClickListener(null);
    shengshiView = null;
    tijiaoxinxiView.setOnClickListener(null);
    tijiaoxinxiView = null;
    noNoticeBrandView.setOnClickListener(null);
    noNoticeBrandView = null;
    tijiaodayinView.setOnClickListener(null);
    tijiaodayinView = null;
    fukuanfangshiView.setOnClickListener(null);
    fukuanfangshiView = null;
  }
}
