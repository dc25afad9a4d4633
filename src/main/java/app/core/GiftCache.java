/*
 * Abstract value holding an iterable of events and an extras byte array. Callers obtain a
 * GiftCacheImpl.Builder through builder, set both values, then call build.
 */
package app.core;

/**
 * A batch of events with extra data.
 */
public abstract class GiftCache {

    /**
     * Events in this batch.
     */
    public abstract Iterable getEvents();

    /**
     * Extra data of this batch.
     */
    public abstract byte[] getExtras();

    public static EventBatchBuilder builder() {
        // Each call returns a new builder.
        return new GiftCacheImpl.Builder();
    }

    /**
     * Builder for {@link GiftCache}.
     */
    public abstract static class EventBatchBuilder {
        public abstract EventBatchBuilder setEvents(Iterable events);

        public abstract EventBatchBuilder setExtras(byte[] extras);

        public abstract GiftCache build();
    }
}
