/*
 * Every action of the call screen, as one type that CallProcessStore.onAction takes and routes by
 * case. Most cases wrap one part's own event (input row, gift line, camera preview, messages), and
 * the store hands it to that part or acts on it itself.
 */
package app.core

sealed interface CallProcessEvent {
    /**
     * Once held as CallProcessEvent, an inline value class is boxed, so dispatching through this
     * interface allocates a wrapper.
     */
    @JvmInline
    value class DesiredGiftIcon(val event: DesiredGiftIconEvent) : CallProcessEvent
    /**
     * Shows or hides the call's controls; a tap on the plain messages list sends it too.
     */
    data object ToggleUI : CallProcessEvent
    /**
     * Kept in the input row's state, which the gift line watches to hide while the keyboard is up.
     */
    @JvmInline
    value class KeyboardState(val state: Boolean) : CallProcessEvent
    /**
     * onAction has no case for this, CallType, GiftMessages, ConvertToPrivateConfirmed, TimerOffer
     * or Component; it only logs them.
     */
    @JvmInline
    value class CallTimer(val event: DeviceStateEvent) : CallProcessEvent
    @JvmInline
    value class Blur(val event: CallBlurEvent) : CallProcessEvent
    @JvmInline
    value class CallProcessInput(val event: CallInputEvent) : CallProcessEvent
    @JvmInline
    value class CallScreenCameraPreview(val event: CallCameraPreviewEvent) : CallProcessEvent
    @JvmInline
    value class CallVideos(val event: FlashEvent) : CallProcessEvent
    @JvmInline
    value class CallType(val event: Tag2) : CallProcessEvent
    @JvmInline
    value class EndCallButton(val event: VideoEvent) : CallProcessEvent
    @JvmInline
    value class ReportCallButton(val event: ViewEvent) : CallProcessEvent
    @JvmInline
    value class PlainMessages(val event: DeviceEvent) : CallProcessEvent
    @JvmInline
    value class GiftMessages(val event: Tag) : CallProcessEvent
    @JvmInline
    value class GiftLine(val event: CallGiftAction) : CallProcessEvent
    @JvmInline
    value class RemoteVideo(val event: UiEvent) : CallProcessEvent
    /** Ends the call for the given reason. */
    @JvmInline
    value class EndCall(val reason: CallEndReason) : CallProcessEvent
    /**
     * Opens the switch-to-private confirmation, which is told whether this user may earn points.
     */
    data object ConvertToPrivate : CallProcessEvent
    data class ConvertToPrivateConfirmed(val skipFromNowOn: Boolean) : CallProcessEvent
    @JvmInline
    value class TimerOffer(val event: LowBalanceOfferEvent) : CallProcessEvent
    @JvmInline
    value class Component(val event: ComponentEvent) : CallProcessEvent
}
