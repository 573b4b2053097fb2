/*
 * Creates a banner page's view, then fills it with one data item and that item's index in the
 * list.
 */
package com.daltarix.hywuliu.views.banner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
