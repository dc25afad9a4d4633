/*
 * Singleton script value for undefined, whose type and string form are both "undefined".
 */
package app.core

object UndefinedValue : ScriptValue {
    override val type: String
        get() = "undefined"

    override suspend fun getInherited(name: ScriptValue, session: SessionScope): ScriptValue {
        // Any inherited property lookup on undefined builds a session error and ends in a thrown
        // exception, so it never returns a value.
        throw session.throwError(session.createError("Can't read properties of undefined"))
    }

    override fun toString(): String = "undefined"
}
