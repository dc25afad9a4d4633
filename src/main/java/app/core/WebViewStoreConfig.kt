/*
 * Holds web view data, a store event and a logger, plus a compression-enabled options object
 * created per instance.
 */
package app.core

internal class WebViewStoreConfig(
    private val webViewData: WebViewData,
    private val storeEvent: WebViewStoreEvent,
    private val logger: LoggerWrapper,
) {
    private val gson = MlOptionsBuilder().enableCompression().create()
}
