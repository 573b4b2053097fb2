/*
 * Connects NextNodeActivity's annotated fields to the views in its layout and routes clicks on
 * seven views to its onViewClick. Each view is looked up by id in the source view. Clickable ones
 * also get a DebouncingOnClickListener, which suppresses rapid repeated clicks, and are kept in
 * fields so unbind can detach their listeners later. unbind clears every field on the activity and
 * every stored view, and may run only once.
 */
package com.daltarix.hywuliu.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class NextNodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private NextNodeActivity target;

  /**
   * Each view field holds a view that was given a click listener, so unbind can remove it; the one
   * filled next holds tv_select_next_node.
   */
  private View view7f080251;

  private View view7f08003f;

  private View view7f0801f3;

  private View view7f0801f7;

  private View view7f0801ed;

  private View view7f0801ec;

  private View view7f080072;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole activity
   * layout.
   */
  public NextNodeActivity_ViewBinding(NextNodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NextNodeActivity_ViewBinding(final NextNodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout; the text names the field and
    // method, so the error points to the broken binding.
    view = Utils.findRequiredView(source, R.id.tv_select_next_node, "field 'tv_select_next_node' and method 'onViewClick'");
    target.tv_select_next_node = Utils.castView(view, R.id.tv_select_next_node, "field 'tv_select_next_node'", TextView.class);
    view7f080251 = view;
    // Each listener forwards the clicked view to onViewClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tv_day' and method 'onViewClick'");
    target.tv_day = Utils.castView(view, R.id.tv_day, "field 'tv_day'", TextView.class);
    view7f080072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mouth, "field 'tv_mouth' and method 'onViewClick'");
    target.tv_mouth = Utils.castView(view, R.id.tv_mouth, "field 'tv_mouth'", TextView.class);
    view7f0801f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The five count views are only displayed, so they are bound by type with no listener.
    target.tv_zkc_num = Utils.findRequiredViewAsType(source, R.id.tv_zkc_num, "field 'tv_zkc_num'", TextView.class);
    target.tv_jrrk_num = Utils.findRequiredViewAsType(source, R.id.tv_jrrk_num, "field 'tv_jrrk_num'", TextView.class);
    target.tv_jrck_num = Utils.findRequiredViewAsType(source, R.id.tv_jrck_num, "field 'tv_jrck_num'", TextView.class);
    target.tv_zlj_num = Utils.findRequiredViewAsType(source, R.id.tv_zlj_num, "field 'tv_zlj_num'", TextView.class);
    target.tv_thj_num = Utils.findRequiredViewAsType(source, R.id.tv_thj_num, "field 'tv_thj_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_rkl, "field 'tv_select_rkl' and method 'onViewClick'");
    target.tv_select_rkl = Utils.castView(view, R.id.tv_select_rkl, "field 'tv_select_rkl'", TextView.class);
    view7f0801ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_thj, "field 'tv_select_thj' and method 'onViewClick'");
    target.tv_select_thj = Utils.castView(view, R.id.tv_select_thj, "field 'tv_select_thj'", TextView.class);
    view7f0801f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_fjl, "field 'tv_select_fjl' and method 'onViewClick'");
    target.tv_select_fjl = Utils.castView(view, R.id.tv_select_fjl, "field 'tv_select_fjl'", TextView.class);
    view7f0801ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_list_no_data = Utils.findRequiredViewAsType(source, R.id.ll_list_no_data, "field 'll_list_no_data'", LinearLayout.class);
    // iv_left is never stored on the activity; it only receives a click listener, which
    // onViewClick uses to close the screen.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClick'");
    view7f08003f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NextNodeActivity target = this.target;
    // A second call throws because target is already null, so each binding unbinds once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its views.
    target.tv_select_next_node = null;
    target.tv_day = null;
    target.tv_mouth = null;
    target.tv_zkc_num = null;
    target.tv_jrrk_num = null;
    target.tv_jrck_num = null;
    target.tv_zlj_num = null;
    target.tv_thj_num = null;
    target.tv_select_rkl = null;
    target.tv_select_thj = null;
    target.tv_select_fjl = null;
    target.recyclerView = null;
    target.ll_list_no_data = null;

    // Each listener is detached before its view reference is dropped, so a later click no longer
    // reaches the unbound activity.
    view7f080251.setOnClickListener(null);
    view7f080251 = null;
    view7f080072.setOnClickListener(null);
    view7f080072 = null;
    view7f0801f3.setOnClickListener(null);
    view7f0801f3 = null;
    view7f0801ed.setOnClickListener(null);
    view7f0801ed = null;
    view7f0801f7.setOnClickListener(null);
    view7f0801f7 = null;
    view7f0801ec.setOnClickListener(null);
    view7f0801ec = null;
    view7f08003f.setOnClickListener(null);
    view7f08003f = null;
  }
}
