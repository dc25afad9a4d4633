/*
 * Implements ErrorHandler by wrapping each call's arguments in an event and submitting it to the
 * injected source.
 */
package app.core

import app.core.AppUpdateState.ForceInstall
import app.core.AppUpdateState.ForceUpdate

class ShopEventForwarder(private val source: AppEventSource) : ErrorHandler {

    override fun forceInstall(message: String?, storeUrl: String?) {
        source.submit(ForceInstall(message, storeUrl))
    }

    override fun forceUpdate(message: String?) {
        source.submit(ForceUpdate(message))
    }
}
