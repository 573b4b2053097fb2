/*
 * Binds SearchActivity's search box, phone radio button, tab layout and pager into its fields, and
 * sends clicks on the back icon and the search text to onViewClick, which tells them apart by id.
 * unbind clears the fields and listeners and may run only once.
 */
package com.daltarix.hywuliu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;
import com.google.android.material.tabs.TabLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View viewIvLeft;

  private View viewTvSearch;

  /**
   * Uses the decor view as the search root, so the content view must already be set.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // fails at bind time.
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
    target.rb_search_phone = Utils.findRequiredViewAsType(source, R.id.rb_search_phone, "field 'rb_search_phone'", RadioButton.class);
    target.tl_search = Utils.findRequiredViewAsType(source, R.id.tl_search, "field 'tl_search'", TabLayout.class);
    target.vp_search = Utils.findRequiredViewAsType(source, R.id.vp_search, "field 'vp_search'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClick'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClick'");
    viewTvSearch = view;
    // A debounced listener drops a click that arrives before the re-enable posted by the earlier
    // click has run, so a double tap starts one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Nulling target first makes a second unbind throw an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_search = null;
    target.rb_search_phone = null;
    target.tl_search = null;
    target.vp_search = null;

    // Detaching the listeners drops their references to the activity.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
