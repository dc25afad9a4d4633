/*
 * Abstract base Throwable, built with no message and no cause.
 */
package app.core

abstract class AbstractThrowable : Throwable()
