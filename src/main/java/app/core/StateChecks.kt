/*
 * Boolean shortcuts for testing whether a CallState is the InCall or Incoming case.
 */
package app.core

val CallState.isInCall: Boolean
    get() = this is CallState.InCall

val CallState.isIncoming: Boolean
    get() = this is CallState.Incoming
