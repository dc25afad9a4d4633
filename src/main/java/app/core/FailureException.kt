package app.core

/**
 * Carries the CallError for catch sites; no message is set.
 */
class FailureException(val failure: CallError) : Exception()
