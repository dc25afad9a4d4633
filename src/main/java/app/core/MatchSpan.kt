package app.core

/**
 * A running performance trace (FirebaseTracer) that takes attributes until it is stopped.
 */
interface MatchSpan {
    fun putAttribute(name: String, value: String)

    fun stop()
}
