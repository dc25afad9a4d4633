/*
 * Builds a log message lazily as a function object, reading the WebView's URL only when invoked.
 */
package app.core

import android.webkit.WebView

class RrwebInjectMessage(
    private val webView: WebView,
    private val request: app.core.WebViewData,
) : () -> String {
    override fun invoke(): String =
        "[WebView] Going to inject rrweb: ${webView.url} $request"
}
