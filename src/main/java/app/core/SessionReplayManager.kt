/*
 * Injects a script, read lazily from the context, into WebViews and tracks for each session ID
 * whether it has been loaded. evaluateScript finds or creates the session's WebViewData, clears
 * the loaded flag when the page URL changes, and runs the script only while that flag is false.
 * createSessionState exposes a JavaScript interface named AmplitudeNativeSessionReplay once the
 * view is attached, and removes it and the session entry on detach. The script callback keeps the
 * flag only when the result is the string "true".
 */
package app.core

import android.content.Context
import android.webkit.WebView

internal class SessionReplayManager(
    private val storeEvents: EventStore,
    private val logger: LoggerWrapper,
    context: Context,
) {
    private val script: String by lazy(ReadAmpRrwebScript(context))
    private val sessionStates = mutableMapOf<Int, WebViewData>()

    private fun createSessionState(view: WebView, sessionID: Int): WebViewData {
        val data = WebViewData(sessionID)

        if (view.isAttachedToWindow) {
            logger.logDebug { Logs.WebViewLog(view, sessionID) }

            view.settings.javaScriptEnabled = true
            view.addJavascriptInterface(
                WebViewStoreConfig(data, WebViewStoreEvent(this), logger),
                "AmplitudeNativeSessionReplay",
            )
        } else {
            // For a view that is not attached yet, the interface is added only when the attach
            // listener fires, and the flag is cleared so the script runs again.
            view.addOnAttachStateChangeListener(
                WebViewAttachListener {
                    logger.logDebug { Logs.AttachWebViewLog(view, sessionID) }
                    view.settings.javaScriptEnabled = true
                    data.isScriptLoaded = false

                    view.addJavascriptInterface(
                        WebViewStoreConfig(data, WebViewStoreEvent(this@SessionReplayManager), logger),
                        "AmplitudeNativeSessionReplay",
                    )
                },
            )
        }

        // remove data when view is detached
        if (!view.isAttachedToWindow) {
            logger.logDebug { Logs.RemoveJsInterfaceLog(view, sessionID) }
            view.removeJavascriptInterface("AmplitudeNativeSessionReplay")

            sessionStates.remove(sessionID)
            data.isScriptLoaded = false
        }
        // Dropping the entry on detach makes the next evaluateScript call build fresh state and
        // listeners for that session.
        view.addOnAttachStateChangeListener(
            WebViewDetachListener {
                logger.logDebug { Logs.DetachWebViewLog(view, sessionID) }
                view.removeJavascriptInterface("AmplitudeNativeSessionReplay")
                sessionStates.remove(key = sessionID)

                data.isScriptLoaded = false
            },
        )
        return data
    }

    fun evaluateScript(webView: WebView, sessionID: Int) {
        val data = sessionStates[sessionID] ?: createSessionState(webView, sessionID).also {
            sessionStates[sessionID] = it
        }

        if (data.url != webView.url) {
            data.url = webView.url
            data.isScriptLoaded = false
        }

        if (!data.isScriptLoaded) {
            logger.logDebug { Logs.WebViewLogInject(webView, data) }

            // Set before the asynchronous callback so calls made before it returns do not inject
            // twice; a failed result clears it, so the next call retries.
            data.isScriptLoaded = true
            webView.evaluateJavascript(script) { result ->
                handleScriptResult(data, webView, result)
            }
        }
    }

    private fun handleScriptResult(data: WebViewData, webView: WebView, result: String?) {
        if (result == "true") {
            logger.logDebug { Logs.WebViewScriptLog(webView, result) }
            data.isScriptLoaded = true
        } else {
            logger.logErrorMessage { Logs.RrwebInjectionFailed(webView, result) }
            data.isScriptLoaded = false
        }
    }
}
