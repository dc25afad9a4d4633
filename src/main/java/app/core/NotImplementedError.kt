/*
 * An internal Error with a default message; handlers that catch only Exception do not catch it.
 */
package app.core

internal class NotImplementedError(
    message: String = "An operation is not implemented.",
) : Error(message)
