package app.core

/**
 * Events of the in-call timer, wrapped by CallProcessEvent.CallTimer and mapped by DeviceStateAdapter.
 */
sealed interface DeviceStateEvent
