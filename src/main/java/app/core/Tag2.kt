package app.core

/**
 * Events of the call type badge, wrapped by ScreenEvent2.CallType; CallProcessor takes them.
 */
typealias Tag2 = CallStateEvent
