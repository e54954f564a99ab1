/*
 * A WebView subclass that only passes its Context to WebView's constructor.
 */
package app.callback;

import android.content.Context;
import android.webkit.WebView;

public final class PluginWebView extends WebView {
    public PluginWebView(Context context) {
        super(context);
    }
}
