/*
 * Connects AbnormalDetaieActivity's list view and back button when ButterKnife.bind runs, and
 * undoes this in unbind. The constructor finds both ids in the source view, failing if either is
 * missing, and routes back clicks through a debouncing listener to target.onClick.
 */
package com.daltarix.hywuliu.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class AbnormalDetaieActivity_ViewBinding implements Unbinder {
  private AbnormalDetaieActivity target;

  private View view7f09006e;

  public AbnormalDetaieActivity_ViewBinding(AbnormalDetaieActivity target) {
    // The one-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AbnormalDetaieActivity_ViewBinding(final AbnormalDetaieActivity target, View source) {
    this.target = target;

    View view;
    target.recode_list_item = Utils.findRequiredViewAsType(source, R.id.recode_list_item, "field 'recode_list_item'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f09006e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AbnormalDetaieActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recode_list_item = null;

    // Removing the listener and dropping the reference stops the button from holding the activity.
    view7f09006e.setOnClickListener(null);
    view7f09006e = null;
  }
}
