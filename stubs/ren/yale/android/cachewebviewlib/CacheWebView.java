// Stand-in for ren.yale's CacheWebView (a WebView with its own page cache): a plain WebView; there is no cache to fill.
package ren.yale.android.cachewebviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CacheWebView extends WebView {
    private static final CacheConfig CONFIG = new CacheConfig();

    public CacheWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static CacheConfig getCacheConfig() {
        return CONFIG;
    }

    public static void servicePreload(Context context, String url) {
    }

    public static class CacheConfig {
        public CacheConfig init(Context context, String cachePath, long diskSize, long memorySize) {
            return this;
        }

        public void enableDebug(boolean debug) {
        }
    }
}
