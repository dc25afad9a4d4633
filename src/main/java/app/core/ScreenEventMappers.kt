package app.core

/*
 * The call screen's event boxes under the names its callable-reference adapters use, each matched to
 * its ScreenEvent2 case by payload type and CallProcessUI's lambdas.
 */

/** The in-call input bar's event, under the name AudioEventAdapter gives it. */
typealias AudioEvent = CallInputEvent

/** The local video view handed to the call (ViewAttachAdapter's three arguments). */
typealias CallActionEventPayload = CallActionEvent.InitializeLocalVideo

/** One event type's box: [of] wraps the event in its ScreenEvent2 case, [requireEvent] hands it on unchanged. */
class ScreenEventMapper<E : Any>(private val box: (E) -> ScreenEvent2) {
    fun requireEvent(event: E): E = event
    fun of(event: E): ScreenEvent2 = box(event)
}

val BackEventMapper = ScreenEventMapper<CallInputEvent>(ScreenEvent2::CallProcessInput)
val ChatEventMapper = ScreenEventMapper<CallActionEvent>(ScreenEvent2::CallVideos)
val FlashEventMapper = ScreenEventMapper<UiEvent9>(ScreenEvent2::CallScreenCameraPreview)
val ModelEventMapper = ScreenEventMapper<CallStateEvent>(ScreenEvent2::CallType)
val DeviceEventMapper = ScreenEventMapper<DeviceStateEvent>(ScreenEvent2::CallTimer)
val ReconnectEventMapper = ScreenEventMapper<CallEndEvent2>(ScreenEvent2::TimerOffer)
val ObserverEventMapper = ScreenEventMapper<DeviceEvent>(ScreenEvent2::PlainMessages)
val KeypadEventMapper = ScreenEventMapper<VideoEvent>(ScreenEvent2::EndCallButton)
