package app.core

/**
 * Events of the message input row on the call screen, handled by CallProcessInstance.
 */
sealed interface CallInputEvent {
    data object CheckEligibility : CallInputEvent
    data class MessageChanged(val value: String) : CallInputEvent
    data object GiftClicked : CallInputEvent
    data object ChatClicked : CallInputEvent
    data object TriggerRequestFocus : CallInputEvent
    data object ClearRequestFocus : CallInputEvent
    data object SendMessage : CallInputEvent
    data object Idle : CallInputEvent
}
