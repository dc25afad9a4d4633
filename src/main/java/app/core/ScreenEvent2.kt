package app.core

/**
 * Sealed, so a `when` over screen events must cover every case; most cases wrap one child event
 * unchanged for routing.
 */
sealed interface ScreenEvent2 {
    /**
     * Once held as ScreenEvent2, an inline value class is boxed, so dispatching through this
     * interface allocates a wrapper.
     */
    @JvmInline
    value class DesiredGiftIcon(val event: ScreenEvent4) : ScreenEvent2
    /**
     * Singleton with no payload; every dispatch shares one instance.
     */
    data object ToggleUI : ScreenEvent2
    @JvmInline
    value class KeyboardState(val state: Boolean) : ScreenEvent2
    @JvmInline
    value class CallTimer(val event: DeviceStateEvent) : ScreenEvent2
    @JvmInline
    value class Blur(val event: CallBlurEvent) : ScreenEvent2
    @JvmInline
    value class CallProcessInput(val event: CallInputEvent) : ScreenEvent2
    @JvmInline
    value class CallScreenCameraPreview(val event: UiEvent9) : ScreenEvent2
    @JvmInline
    value class CallVideos(val event: FlashEvent) : ScreenEvent2
    @JvmInline
    value class CallType(val event: Tag2) : ScreenEvent2
    @JvmInline
    value class EndCallButton(val event: VideoEvent) : ScreenEvent2
    @JvmInline
    value class ReportCallButton(val event: ViewEvent) : ScreenEvent2
    @JvmInline
    value class PlainMessages(val event: DeviceEvent) : ScreenEvent2
    @JvmInline
    value class GiftMessages(val event: Tag) : ScreenEvent2
    @JvmInline
    value class GiftLine(val event: CallGiftAction) : ScreenEvent2
    @JvmInline
    value class RemoteVideo(val event: UiEvent) : ScreenEvent2
    /** Ends the call for the given reason. */
    @JvmInline
    value class EndCall(val reason: CallEndReason) : ScreenEvent2
    data object ConvertToPrivate : ScreenEvent2
    data class ConvertToPrivateConfirmed(val skipFromNowOn: Boolean) : ScreenEvent2
    @JvmInline
    value class TimerOffer(val event: CallEndEvent2) : ScreenEvent2
    @JvmInline
    value class Component(val event: ComponentEvent) : ScreenEvent2
}
