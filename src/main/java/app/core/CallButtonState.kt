package app.core

/**
 * Which call button the outgoing-call screen shows: Outgoing while the call rings, Recall after it
 * ended unanswered; Initial and Idle show none.
 */
enum class CallButtonState {
    Initial,
    Idle,
    Outgoing,
    Recall,
}
