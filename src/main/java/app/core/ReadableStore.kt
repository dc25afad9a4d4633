package app.core

/**
 * The call screen's messaging side that its parts (the call's system messages) write to; with
 * [CallScopeOwner] it makes a [ReadWriteStore].
 */
interface ReadableStore {
    /** Sends [message] into the call's chat. */
    fun sendMessage(message: String)
}
