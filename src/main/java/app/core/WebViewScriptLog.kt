/*
 * Lazily formats a log line naming the WebView's current URL and the injected script text.
 */
package app.core

import android.webkit.WebView

private class WebViewScriptLog(private val webView: WebView, private val script: String) :
  () -> String {
  /**
   * webView.url is read when invoke is called, not when the object is constructed.
   */
  override fun invoke(): String = "[WebView] Injected rrweb script into ${webView.url}: $script"
}
