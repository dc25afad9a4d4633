/*
 * Wraps a CallService.CallError so it can be thrown as an exception.
 */
package app.core

import app.core.CallService.CallError

class FailureException(val failure: CallError) : Exception()
