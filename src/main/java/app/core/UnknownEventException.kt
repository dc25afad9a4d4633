package app.core

/**
 * Thrown where a `when` meets a value none of its branches handles (an unknown event, status or
 * content kind).
 */
class UnknownEventException : NoWhenBranchMatchedException()
