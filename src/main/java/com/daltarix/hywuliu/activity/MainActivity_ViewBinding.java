/*
 * Binds MainActivity's bottom bar and routes tab clicks to it. The constructor looks up the bar
 * and the four tab layouts by id in the source view and stores them in the activity's fields. Each
 * tab gets a debouncing click listener that calls target.onViewClick, which picks the tab by view
 * id. The one-argument constructor uses the window's decor view, so the content view must be set
 * first. unbind nulls the fields and listeners and may run only once.
 */
package com.daltarix.hywuliu.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Held only so unbind can detach the four tab listeners; main_bottom gets no listener and so has
   * no such field.
   */
  private View homeLayoutView;

  private View deviceKeepLayoutView;

  private View breakLayoutView;

  private View mineLayoutView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.main_bottom = Utils.findRequiredViewAsType(source, R.id.main_bottom, "field 'main_bottom'", LinearLayout.class);
    // If an id is missing, the lookup fails, and this text names the field and method that needed
    // the view.
    view = Utils.findRequiredView(source, R.id.layout_home, "field 'mHomeLayout' and method 'onViewClick'");
    target.mHomeLayout = Utils.castView(view, R.id.layout_home, "field 'mHomeLayout'", LinearLayout.class);
    homeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_manage, "field 'mDeviceKeepLayout' and method 'onViewClick'");
    target.mDeviceKeepLayout = Utils.castView(view, R.id.layout_manage, "field 'mDeviceKeepLayout'", LinearLayout.class);
    deviceKeepLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_analysis, "field 'mBreakLayout' and method 'onViewClick'");
    target.mBreakLayout = Utils.castView(view, R.id.layout_analysis, "field 'mBreakLayout'", LinearLayout.class);
    breakLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mine, "field 'mMineLayout' and method 'onViewClick'");
    target.mMineLayout = Utils.castView(view, R.id.layout_mine, "field 'mMineLayout'", LinearLayout.class);
    mineLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_bottom = null;
    target.mHomeLayout = null;
    target.mDeviceKeepLayout = null;
    target.mBreakLayout = null;
    target.mMineLayout = null;

    // Detaching the listeners drops their captured target, so the views stop referencing the
    // activity.
    homeLayoutView.setOnClickListener(null);
    homeLayoutView = null;
    deviceKeepLayoutView.setOnClickListener(null);
    deviceKeepLayoutView = null;
    breakLayoutView.setOnClickListener(null);
    breakLayoutView = null;
    mineLayoutView.setOnClickListener(null);
    mineLayoutView = null;
  }
}
