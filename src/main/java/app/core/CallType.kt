package app.core

/**
 * How a call-history entry came about; CallHistoryEntitiesLogic.toCallTypeLabel gives each its label.
 */
enum class CallType {
    Incoming,
    Outgoing,
    Missed,
    Rejected,
    Match,
}
