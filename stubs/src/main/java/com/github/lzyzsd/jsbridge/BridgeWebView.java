// Stand-in replacement for JsBridge's BridgeWebView (com.github.lzyzsd.jsbridge), which isn't served
// here. The app only loads URLs and goes back, which WebView does; no JS bridge handlers are used.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BridgeWebView extends WebView {
    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
