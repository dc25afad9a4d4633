/*
 * A ScriptValue that can also hand itself back as ExtendedRuntime.
 */
package app.core

interface ExtendedRuntime : ScriptValue {
    fun self(): ExtendedRuntime
}
