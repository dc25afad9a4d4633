/*
 * Exposes the two TriggerOutcome singletons as shared constants with getters. idleState holds
 * TriggeredOutcome, and activeState holds ConsumedOutcome.
 */
package app.core;

public abstract class LiveEvents {
    public static final TriggerOutcome.TriggeredOutcome idleState = TriggerOutcome.TriggeredOutcome.INSTANCE;
    public static final TriggerOutcome.ConsumedOutcome activeState = TriggerOutcome.ConsumedOutcome.INSTANCE;

    public static final TriggerOutcome.ConsumedOutcome getActiveState() {
        return activeState;
    }

    public static final TriggerOutcome.TriggeredOutcome getIdleState() {
        return idleState;
    }
}
