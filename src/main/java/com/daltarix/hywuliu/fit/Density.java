/*
 * Rewrites display metrics so that designWidth dp spans the full screen width. density becomes
 * widthPixels / designWidth, scaledDensity follows the user's font scale, and densityDpi is
 * derived from density. The rewrite runs once on the Application's metrics and again each time an
 * Activity is created. Views inflated in an Activity's onCreate, after super.onCreate, are then
 * sized with the new values.
 */
package com.daltarix.hywuliu.fit;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * 屏幕适配：改写 density，使设计稿宽度 designWidth（dp）正好铺满屏宽
 */
public class Density {

    public static void setDensity(Application application, float designWidth) {
        apply(application.getResources().getDisplayMetrics(), application, designWidth);
        // Only onActivityCreated does work; the other lifecycle callbacks are required by the
        // interface and left empty.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Each Activity's Resources carry their own DisplayMetrics, which need the same
                // rewrite.
                apply(activity.getResources().getDisplayMetrics(), application, designWidth);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static void apply(DisplayMetrics metrics, Application application, float designWidth) {
        // The width always comes from the Application's metrics, even for an Activity; for
        // example, 1080 px over a design width of 360 gives density 3.
        float density = application.getResources().getDisplayMetrics().widthPixels / designWidth;
        metrics.density = density;
        // Keeps the system font-size setting: at fontScale 1.15 and density 3, scaledDensity is
        // 3.45.
        metrics.scaledDensity = density * application.getResources().getConfiguration().fontScale;
        // DENSITY_DEFAULT is 160, so density 3 gives 480 dpi; the int cast drops any fraction.
        metrics.densityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * density);
    }
}
