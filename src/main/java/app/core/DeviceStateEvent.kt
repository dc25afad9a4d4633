package app.core

/**
 * Events of the in-call timer, wrapped by ScreenEvent2.CallTimer and mapped by DeviceStateAdapter.
 */
sealed interface DeviceStateEvent
