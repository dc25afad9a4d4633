package app.core

/**
 * The label a call-history row shows for its CallType.
 */
enum class CallTypeLabel {
    IncomingCall,
    OutgoingCall,
    MissedCall,
    RejectedCall,
    Matching,
}
