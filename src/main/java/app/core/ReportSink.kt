/*
 * Sends alerts through the store's message sender. postInfo fixes the kind to Info and the timeout
 * to 15 seconds, and postMessage takes both from its caller.
 */
package app.core

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class ReportSink(
    store: CallProcessStore
) : MessagePoster {
    private val messageSender = store.messageSender

    fun postMessage(text: String, timeout: Duration, type: AlertKind) {
        messageSender.sendMessage(text, timeout, type)
    }

    override fun postInfo(message: String) {
        postMessage(message, 15.seconds, AlertKind.Info.INSTANCE)
    }
}
