package app.core

/** Posts a notice into the call's message list (ReportSink posts it through the store's message sender). */
interface MessagePoster {
    fun postInfo(message: String)
}
