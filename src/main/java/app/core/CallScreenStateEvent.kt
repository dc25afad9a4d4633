package app.core

/**
 * View-state для экрана звонка.
 */
public data class CallScreenViewState(
    val navigateToPremium: CaptureEvent = LiveEvents.getActiveState(),
    val hideKeyboard: CaptureEvent = LiveEvents.getActiveState(),
    val focusInput: CaptureEvent = LiveEvents.getActiveState(),
    val showGiftsShop: CaptureEvent = LiveEvents.getActiveState(),
    val showMiniGemShop: AmountValue = AmountValues.getEmpty(),
    val closeCall: CaptureEvent = LiveEvents.getActiveState()
)
