/*
 * Makes the start and failure callbacks no-ops, so subclasses need only implement onSuccess.
 */
package com.daltarix.hywuliu.activity.hz.ceshi.lib.callback;

public abstract class SimpleScreenshotListener implements ScreenshotListener {
    @Override public void onPreStart() {
    }

    @Override public void onFail(int code, String message) {
    }
}
