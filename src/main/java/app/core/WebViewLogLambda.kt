/*
 * Builds a log message from the WebView's URL and node id, reading the URL only when invoked.
 */
package app.core

import android.webkit.WebView

internal class WebViewLogLambda(
    private val webView: WebView,
    private val nodeId: Int
) : () -> String {
    override fun invoke(): String = buildString {
        append("[WebView] Adding JS interface to WebView: ")
        append(webView.url)
        append(" with nodeId: ")
        append(nodeId)
    }
}
