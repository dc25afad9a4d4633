package app.core

/**
 * The incoming-call screen asks the same store that MainActivity marks when a call is answered
 * from its notification; Koin serves it as the single PendingCallActionMarker.
 */
typealias AutoAnswerPolicy = PendingCallActionMarker
