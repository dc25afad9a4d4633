package app.core

/** What a call part may post into the call: a text message in its chat. */
interface ReadableStore {
    fun sendMessage(message: String)
}
