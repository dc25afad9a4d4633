package app.core

/**
 * Events of the call type badge, wrapped by ScreenEvent2.CallType.
 */
sealed interface Tag2
