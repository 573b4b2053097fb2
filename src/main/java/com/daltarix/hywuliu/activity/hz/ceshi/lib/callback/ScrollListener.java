/*
 * Receives the stages of a scrolling long capture: before each scroll, when to capture, and when
 * scrolling can go no further.
 */
package com.daltarix.hywuliu.activity.hz.ceshi.lib.callback;

/**
 * 长截屏滚动回调
 */
public interface ScrollListener {

    /**
     * 开始滚动
     */
    void onPreScroll();

    /**
     * 进行截屏
     */
    void onSuccess();

    /**
     * 已经无法滚动了
     */
    void onFail();

     /**
      * Leaves only onSuccess abstract, so callers implement just the capture step.
      */
     abstract class Adapter implements ScrollListener {
        @Override public void onPreScroll() {
        }

        @Override public void onFail() {
        }
    }
}
