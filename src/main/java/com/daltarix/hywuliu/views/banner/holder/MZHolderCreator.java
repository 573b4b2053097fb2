/*
 * A factory the banner calls once per page it builds, to get a new view holder.
 */
package com.daltarix.hywuliu.views.banner.holder;

public interface MZHolderCreator<VH extends MZViewHolder<?>> {
    VH createViewHolder();
}
