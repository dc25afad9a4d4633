package app.core

import kotlinx.coroutines.flow.StateFlow

/** A call's session store, the user's role in it and the points the call has earned. */
interface CallPricingSource {
    val callStateRepository: CallSessionStore
    val callStateFlow: StateFlow<AccountRole>
    val qualityStateFlow: StateFlow<Int>
}

/** Takes the end of a call, with a tag naming where it was asked for. */
interface CallPricingListener {
    fun endCall(tag: String, reason: EndCallReason, clientReason: ClientReasonKey)
}

/** The call's camera preview state: the balance and what the call has earned. */
interface CallPreviewHolder {
    fun getPreviewStateFlow(): StateFlow<CallPreviewState>
}
