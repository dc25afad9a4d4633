package app.core

/**
 * A call conversion that is ready, holding the new in-call state.
 *
 * @param sourcePublicCallId the public ID of the call we are converting from
 */
internal data class ConvertReady(
    val newInCall: CallState.InCall,
    val sourcePublicCallId: CallId,
    val initiatedByMe: Boolean
)
