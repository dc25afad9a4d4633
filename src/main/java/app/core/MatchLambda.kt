/*
 * Builds a suspending predicate that matches in-call states by call id value.
 */
package app.core

fun matchLambda(callId: String): suspend (CallState.InCall) -> Boolean =
    { state -> state.callId.value == callId }
