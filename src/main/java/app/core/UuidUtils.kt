package app.core

import kotlin.uuid.Uuid

object UuidUtils {
    /** A new random UUID in its usual 36-character text form. */
    fun generateId(): String = Uuid.random().toString()
}
