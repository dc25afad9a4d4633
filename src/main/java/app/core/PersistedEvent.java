/*
 * Immutable stored event that pairs a numeric id with its transport context and event. Equality
 * covers all three, and the constructor rejects a null context or a null event.
 */
package app.core;

/**
 * An event together with its id and transport context.
 */
public final class PersistedEvent extends StoredEvent {
    public final long eventId;
    public final EventTransportContext transportContext;
    public final TransportEvent event;

    public PersistedEvent(long j, EventTransportContext transportContext, TransportEvent event) {
        this.eventId = j;
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        this.transportContext = transportContext;
        if (event == null) {
            throw new NullPointerException("Null event");
        }
        this.event = event;
    }

    @Override
    public TransportEvent getEvent() {
        return this.event;
    }

    @Override
    public long getId() {
        return this.eventId;
    }

    @Override
    public EventTransportContext getTransportContext() {
        return this.transportContext;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through the StoredEvent getters, so an instance of another StoredEvent subclass
        // with the same id, context and event is equal too.
        if (obj instanceof StoredEvent) {
            StoredEvent storedEvent = (StoredEvent) obj;
            if (this.eventId == storedEvent.getId() && this.transportContext.equals(storedEvent.getTransportContext()) && this.event.equals(storedEvent.getEvent())) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        long j = this.eventId;
        // Folds the long id into an int by XORing its two halves, then alternately XORs and
        // multiplies by 1000003 with each field hash; for id 5 the first step is 5 ^ 1000003 =
        // 1000006.
        return ((((int) (j ^ (j >>> 32)) ^ 1000003) * 1000003 ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    public String toString() {
        return "PersistedEvent{id=" + this.eventId + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
