package app.core

/**
 * Events of the plain message list on the call screen, wrapped by CallProcessEvent.PlainMessages.
 */
sealed interface DeviceEvent {
    data object DefaultClick : DeviceEvent
}
