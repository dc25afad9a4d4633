package app.core

/*
 * The call screen's event boxes under the names its callable-reference adapters use: `of` wraps one
 * event type in its ScreenEvent2 case (matched by payload type and CallProcessUI's lambdas), and
 * `requireEvent` hands the non-null event on unchanged.
 */

/** The in-call input bar's event, under the name AudioEventAdapter gives it. */
typealias AudioEvent = CallInputEvent

/** The local video view handed to the call (ViewAttachAdapter's three arguments). */
typealias CallActionEventPayload = CallActionEvent.InitializeLocalVideo

object BackEventMapper {
    fun requireEvent(event: CallInputEvent): CallInputEvent = event
    fun of(event: CallInputEvent): ScreenEvent2 = ScreenEvent2.CallProcessInput(event)
}

object ChatEventMapper {
    fun requireEvent(event: CallActionEvent): CallActionEvent = event
    fun of(event: CallActionEvent): ScreenEvent2 = ScreenEvent2.CallVideos(event)
}

object FlashEventMapper {
    fun requireEvent(event: UiEvent9): UiEvent9 = event
    fun of(event: UiEvent9): ScreenEvent2 = ScreenEvent2.CallScreenCameraPreview(event)
}

object ModelEventMapper {
    fun requireEvent(event: CallStateEvent): CallStateEvent = event
    fun of(event: CallStateEvent): ScreenEvent2 = ScreenEvent2.CallType(event)
}

object DeviceEventMapper {
    fun requireEvent(event: DeviceStateEvent): DeviceStateEvent = event
    fun of(event: DeviceStateEvent): ScreenEvent2 = ScreenEvent2.CallTimer(event)
}

object ReconnectEventMapper {
    fun requireEvent(event: CallEndEvent2): CallEndEvent2 = event
    fun of(event: CallEndEvent2): ScreenEvent2 = ScreenEvent2.TimerOffer(event)
}

object ObserverEventMapper {
    fun requireEvent(event: DeviceEvent): DeviceEvent = event
    fun of(event: DeviceEvent): ScreenEvent2 = ScreenEvent2.PlainMessages(event)
}

object KeypadEventMapper {
    fun requireEvent(event: VideoEvent): VideoEvent = event
    fun of(event: VideoEvent): ScreenEvent2 = ScreenEvent2.EndCallButton(event)
}
