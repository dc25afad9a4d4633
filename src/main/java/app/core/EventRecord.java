/*
 * Stores an immutable int and long pair as a ThrottleState, with equality by value against any
 * ThrottleState.
 */
package app.core;

public final class EventRecord extends ThrottleState {
    public final int eventType;
    public final long eventTimestamp;

    public EventRecord(int eventType, long eventTimestamp) {
        this.eventType = eventType;
        this.eventTimestamp = eventTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ThrottleState) {
            ThrottleState other = (ThrottleState) obj;
            // The comparison goes through the ThrottleState getters, so another implementation
            // with the same count and timestamp counts as equal.
            if (this.eventType == other.getCount() && this.eventTimestamp == other.getTimestamp()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the int with 1000003, then XORs in the timestamp with its high and low 32
        // bits folded together.
        int i = (this.eventType ^ 1000003) * 1000003;
        long j = this.eventTimestamp;
        return i ^ ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        return "EventRecord{eventType=" + this.eventType + ", eventTimestamp=" + this.eventTimestamp + "}";
    }

    @Override // app.core.ThrottleState
    public final int getCount() {
        return this.eventType;
    }

    @Override // app.core.ThrottleState
    public final long getTimestamp() {
        return this.eventTimestamp;
    }
}
