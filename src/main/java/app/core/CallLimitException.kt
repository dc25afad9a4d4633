/*
 * Open exception carrying a message and a nullable cause, which subclasses can extend.
 */
package app.core

open class CallLimitException(msg: String, cause: Throwable?) : Exception(msg, cause)
