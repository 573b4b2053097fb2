/*
 * Connects GpsActivity's annotated fields to views in its layout. Clicks on
 * iv_login_account_clear, btn_login and iv_left go to onClick, and clicks on radio0 and radio1 go
 * to changeRadios. Each lookup throws if the view is missing or of the wrong type, naming the
 * field or method in the message. The five clickable views are held in fields so unbind can detach
 * their listeners; unbind also nulls every bound field on the activity and can succeed only once.
 */
package com.daltarix.hywuliu.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class GpsActivity_ViewBinding implements Unbinder {
  private GpsActivity target;

  /**
   * Each of these fields holds one clickable view so unbind can remove its listener.
   */
  private View view2131296592;

  private View view2131296788;

  private View view2131296789;

  private View view2131296381;

  private View view2131296590;

  public GpsActivity_ViewBinding(GpsActivity target) {
    // Searches the window's decor view, so the activity must call this after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public GpsActivity_ViewBinding(final GpsActivity target, View source) {
    this.target = target;

    View view;
    target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", EditText.class);
    target.admin_name = Utils.findRequiredViewAsType(source, R.id.admin_name, "field 'admin_name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.timess = Utils.findRequiredViewAsType(source, R.id.timess, "field 'timess'", EditText.class);
    target.timess_end = Utils.findRequiredViewAsType(source, R.id.timess_end, "field 'timess_end'", EditText.class);
    target.shop_adddress = Utils.findRequiredViewAsType(source, R.id.shop_adddress, "field 'shop_adddress'", EditText.class);
    target.saddress = Utils.findRequiredViewAsType(source, R.id.saddress, "field 'saddress'", EditText.class);
    target.streetname = Utils.findRequiredViewAsType(source, R.id.streetname, "field 'streetname'", EditText.class);
    target.catName = Utils.findRequiredViewAsType(source, R.id.catName, "field 'catName'", EditText.class);
    // This view is both a bound field and a click source, so it is found once, cast for the field,
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_login_account_clear, "field 'iv_login_account_clear' and method 'onClick'");
    target.iv_login_account_clear = Utils.castView(view, R.id.iv_login_account_clear, "field 'iv_login_account_clear'", ImageView.class);
    view2131296592 = view;
    // Clicks go through ButterKnife's DebouncingOnClickListener, which forwards them to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.streelist = Utils.findRequiredViewAsType(source, R.id.streelist, "field 'streelist'", LinearLayout.class);
    target.lphone = Utils.findRequiredViewAsType(source, R.id.lphone, "field 'lphone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.radio0, "method 'changeRadios'");
    view2131296788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to CheckBox for changeRadios' parameter and throws,
        // naming the method, if it is not one.
        target.changeRadios(Utils.castParam(p0, "doClick", 0, "changeRadios", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.radio1, "method 'changeRadios'");
    view2131296789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeRadios(Utils.castParam(p0, "doClick", 0, "changeRadios", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view2131296590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Filled in the order radio0, radio1, so radios.get(0) and radios.get(1) in GpsActivity refer
    // to these two boxes.
    target.radios = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.radio0, "field 'radios'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radios'", CheckBox.class));
  }

  @Override
  public void unbind() {
    GpsActivity target = this.target;
    // target is cleared on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shop_name = null;
    target.admin_name = null;
    target.phone = null;
    target.timess = null;
    target.timess_end = null;
    target.shop_adddress = null;
    target.saddress = null;
    target.streetname = null;
    target.catName = null;
    target.iv_login_account_clear = null;
    target.streelist = null;
    target.lphone = null;
    target.radios = null;

    // Each listener is removed before its view reference is dropped.
    view2131296592.setOnClickListener(null);
    view2131296592 = null;
    view2131296788.setOnClickListener(null);
    view2131296788 = null;
    view2131296789.setOnClickListener(null);
    view2131296789 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131296590.setOnClickListener(null);
    view2131296590 = null;
  }
}
