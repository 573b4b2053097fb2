/*
 * Binds the activity's switch field and hooks the back icon to onViewClick. Unbind nulls the
 * field, removes the listener and throws on a second call.
 */
package com.daltarix.hywuliu.activity;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltarix.hywuliu.R;

public class TakePhotoOutSetActivity_ViewBinding implements Unbinder {
  private TakePhotoOutSetActivity target;

  private View viewIvLeft;

  public TakePhotoOutSetActivity_ViewBinding(TakePhotoOutSetActivity target) {
    // Uses the window's decor view as the search root, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public TakePhotoOutSetActivity_ViewBinding(final TakePhotoOutSetActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or if the view is not a Switch.
    target.sc_takephoto_after_scan = Utils.findRequiredViewAsType(source, R.id.sc_takephoto_after_scan, "field 'sc_takephoto_after_scan'", Switch.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClick'");
    viewIvLeft = view;
    // Debounced, so a click that arrives while another debounced click is being handled is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TakePhotoOutSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field reference is released; the change listener that the activity set on the
    // switch is not touched here.
    target.sc_takephoto_after_scan = null;

    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
