/*
 * Lazily formats a log message for a failed rrweb injection, reading the WebView URL only when
 * invoked.
 */
package app.core

import android.webkit.WebView

class RrwebInjectionFailed(
  val webView: WebView,
  val error: String?
) : () -> String {
  override operator fun invoke(): String {
    return "[WebView] Failed to inject rrweb script into ${webView.url}: $error"
  }
}
