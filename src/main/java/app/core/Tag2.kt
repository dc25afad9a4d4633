package app.core

/**
 * Events of the call type badge, wrapped by CallProcessEvent.CallType; CallProcessor takes them.
 */
typealias Tag2 = CallStateEvent
