package app.core

/**
 * The call, camera and list states type their one-shot events as CaptureEvent; it is
 * [TriggerOutcome] (triggered or consumed).
 */
typealias CaptureEvent = TriggerOutcome
