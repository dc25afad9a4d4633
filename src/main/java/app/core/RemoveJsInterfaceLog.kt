/*
 * Builds its log message only when invoked, reading the WebView's URL at that moment together with
 * the node id.
 */
package app.core

import android.webkit.WebView

internal class RemoveJsInterfaceLog(private val view: WebView, private val nodeId: Int) :
  () -> Any {
  override fun invoke(): Any =
    "[WebView] Removing JS interface from WebView: ${view.url} with nodeId: $nodeId"
}
