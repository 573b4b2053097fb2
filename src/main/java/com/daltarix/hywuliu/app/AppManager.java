/*
 * Keeps one process-wide stack of activities, so any of them can be looked up by class or finished
 * one at a time or all together. Callers must add activities themselves. Lookups and
 * finishAllActivity loop over a copy of the stack, so removals made during the loop do not break
 * it.
 */
package com.daltarix.hywuliu.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 管理Activity栈
 */
public class AppManager {

    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public Activity getActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            // The class must match exactly, so subclasses do not match; when several activities
            // share a class, the earliest one added is returned.
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        // The activity is removed from the stack even if it is already finishing; finish is called
        // only when it is not.
        activityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
