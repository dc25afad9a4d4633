/*
 * Acts as a cache that keeps nothing itself. Lookups always return null, contains is always false
 * and size is always 0. trimTo and clear do nothing, and only put has an effect: it forwards the
 * entry to the delegate EvictionPolicy. setLastSeen stores a time in lastSeen, while getLastSeen
 * returns 0 whatever was stored.
 */
package app.core;

import java.util.Map;

public final class StubCache implements SizeLimiter {
    public final EvictionPolicy delegate;
    public long lastSeen;

    public StubCache(EvictionPolicy delegate) {
        this.delegate = delegate;
    }

    @Override
    public CacheApi.CacheHit get(CacheApi.CacheKey key) {
        return null;
    }

    @Override public long getLastSeen() {
        return 0L;
    }

    @Override public void setLastSeen(long time) {
        lastSeen = time;
    }

    @Override public void put(CacheApi.CacheKey key,
                              CanvasDrawable value,
                              Map metadata,
                              long timestampMs) {
        // The key, drawable, metadata and timestamp in milliseconds are all passed to the delegate
        // unchanged.
        delegate.put(key, value, metadata, timestampMs);
    }

    @Override public boolean contains(CacheApi.CacheKey key) {
        return false;
    }


    @Override
    public long getSize() {
        return 0L;
    }

    @Override
    public void trimTo(long maxSize) {

    }

    @Override
    public void clear() {

    }
}
