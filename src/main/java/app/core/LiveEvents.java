package app.core;

/**
 * Shared singleton outcomes: idleState holds TriggeredOutcome, and activeState holds
 * ConsumedOutcome.
 */
public abstract class LiveEvents {
    public static final CaptureEvent.TriggeredOutcome idleState = CaptureEvent.TriggeredOutcome.INSTANCE;
    public static final CaptureEvent.ConsumedOutcome activeState = CaptureEvent.ConsumedOutcome.INSTANCE;

    public static final CaptureEvent.ConsumedOutcome getActiveState() {
        return activeState;
    }

    public static final CaptureEvent.TriggeredOutcome getIdleState() {
        return idleState;
    }
}
