/*
 * Watches layouts of the activity's content view and decides the keyboard is open when more than a
 * quarter of the root height is covered. It calls the listener only when that state flips. Build
 * it with getKeyboardStateObserver and then set a listener.
 */
package com.daltarix.hywuliu.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * 根据可见区域高度变化判断软键盘弹出/收起
 */
public class KeyboardStateObserver {
    private OnKeyboardVisibilityListener listener;
    private boolean keyboardShown;

    public static KeyboardStateObserver getKeyboardStateObserver(Activity activity) {
        return new KeyboardStateObserver(activity);
    }

    private KeyboardStateObserver(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            content.getWindowVisibleDisplayFrame(r);
            int height = content.getRootView().getHeight();
            // 被遮住超过四分之一屏高视为键盘弹出
            boolean shown = height - r.bottom > height / 4;
            // Layout passes happen often, so nothing fires unless the state changed.
            if (shown == keyboardShown) return;
            keyboardShown = shown;
            // The state is still tracked with no listener set, so a listener added later hears
            // only the next change.
            if (listener == null) return;
            if (shown) listener.onKeyboardShow();
            else listener.onKeyboardHide();
        });
    }

    public void setKeyboardVisibilityListener(OnKeyboardVisibilityListener listener) {
        this.listener = listener;
    }

    public interface OnKeyboardVisibilityListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }
}
