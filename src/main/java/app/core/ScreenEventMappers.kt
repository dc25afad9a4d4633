package app.core

/*
 * The call screen's event boxes under the names its callable-reference adapters use, each matched to
 * its CallProcessEvent case by payload type and CallProcessUI's lambdas.
 */

/** The in-call input bar's event, under the name AudioEventAdapter gives it. */
typealias AudioEvent = CallInputEvent

/** The local video view handed to the call (ViewAttachAdapter's three arguments). */
typealias CallActionEventPayload = CallActionEvent.InitializeLocalVideo

/** One event type's box: [of] wraps the event in its CallProcessEvent case, [requireEvent] hands it on unchanged. */
class ScreenEventMapper<E : Any>(private val box: (E) -> CallProcessEvent) {
    fun requireEvent(event: E): E = event
    fun of(event: E): CallProcessEvent = box(event)
}

val BackEventMapper = ScreenEventMapper<CallInputEvent>(CallProcessEvent::CallProcessInput)
val ChatEventMapper = ScreenEventMapper<CallActionEvent>(CallProcessEvent::CallVideos)
val FlashEventMapper = ScreenEventMapper<CallCameraPreviewEvent>(CallProcessEvent::CallScreenCameraPreview)
val ModelEventMapper = ScreenEventMapper<CallStateEvent>(CallProcessEvent::CallType)
val DeviceEventMapper = ScreenEventMapper<DeviceStateEvent>(CallProcessEvent::CallTimer)
val ReconnectEventMapper = ScreenEventMapper<LowBalanceOfferEvent>(CallProcessEvent::TimerOffer)
val ObserverEventMapper = ScreenEventMapper<DeviceEvent>(CallProcessEvent::PlainMessages)
val KeypadEventMapper = ScreenEventMapper<VideoEvent>(CallProcessEvent::EndCallButton)
