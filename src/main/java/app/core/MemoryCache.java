/*
 * Two-tier image cache. Entries live in a size-bounded LRU store, and each entry the store reports
 * as removed is handed to a fallback EvictionPolicy store. put keeps entries whose byte size fits
 * the LRU limit and sends larger ones straight to the fallback. Size is counted in the bytes
 * recorded with each entry.
 */
package app.core;

import java.util.Map;

public final class MemoryCache implements ImageMemoryCache {
    public final long maxSize;
    public final EvictionPolicy fallbackCache;
    public final LruStore memoryCache;

    /**
     * Holder of a drawable, its headers and the byte size used to weigh it in the LRU store.
     */
    public static final class CacheEntry {
        public final CanvasDrawable source;
        public final Map headers;
        public final long sizeBytes;

        public CacheEntry(CanvasDrawable source, Map headers, long sizeBytes) {
            this.source = source;
            this.headers = headers;
            this.sizeBytes = sizeBytes;
        }

        public final Map getHeaders() {
            return headers;
        }

        public final CanvasDrawable getSource() {
            return source;
        }

        public final long getSizeBytes() {
            return sizeBytes;
        }
    }

    public MemoryCache(long maxSize, EvictionPolicy fallbackCache) {
        this.maxSize = maxSize;
        this.fallbackCache = fallbackCache;

        // The LRU limit starts at the maxSize passed to the constructor.
        long limit = getMaxSize();
        this.memoryCache = new LruStore(limit) {
            @Override
            public void entryRemoved(Object key, Object oldValue, Object newValue) {
                onEntryRemoved((ImageCache.CacheKey) key, (CacheEntry) oldValue, (CacheEntry) newValue);
            }

            @Override
            public long sizeOf(Object key, Object value) {
                // Weighs entries by their recorded byte size, so the limit counts bytes, not
                // entries: with a 10 MB limit, entries of 4 MB and 7 MB cannot both stay.
                return entrySize((ImageCache.CacheKey) key, (CacheEntry) value);
            }

            // Entries pushed out of the memory cache are handed to the fallback cache.
            public void onEntryRemoved(ImageCache.CacheKey key, CacheEntry oldValue, CacheEntry newValue) {
                long sizeBytes = oldValue.getSizeBytes();
                getFallbackCache(MemoryCache.this).store(key, oldValue.getSource(),
                    oldValue.getHeaders(), sizeBytes);
            }

            public long entrySize(ImageCache.CacheKey key, CacheEntry value) {
                return value.getSizeBytes();
            }
        };
    }

    @Override
    public ImageCache.CacheValue get(ImageCache.CacheKey key) {
        // A hit is repackaged as a CacheValue of the drawable and the headers, without the size. A
        // miss returns null without consulting the fallback.
        CacheEntry entry = (CacheEntry) memoryCache.get(key);
        if (entry != null) {
            return new ImageCache.CacheValue(entry.getSource(), entry.getHeaders());
        }
        return null;
    }

    @Override
    public void resize(long newMaxSize) {
        // Trims entries down to newMaxSize but leaves the store's own limit as it was.
        memoryCache.trimToSize(newMaxSize);
    }

    @Override
    public void put(ImageCache.CacheKey key, CanvasDrawable value,
                    Map headers, long sizeBytes) {
        // Example: with a 50,000,000-byte limit, a 60,000,000-byte entry skips memory. Removing
        // the key first means get cannot return an old in-memory value for it, and the removal
        // hook passes the old entry to the fallback before the new value is stored there.
        if (sizeBytes <= getMemoryLimit()) {
            memoryCache.put(key, new CacheEntry(value, headers, sizeBytes));
        } else {
            memoryCache.remove(key);
            fallbackCache.store(key, value, headers, sizeBytes);
        }
    }

    @Override
    public void clear() {
        // Empties only the LRU tier; nothing here clears the fallback store.
        memoryCache.evictAll();
    }

    @Override
    public long getMaxSize() {
        // Returns the size given at construction, which setMaxSize does not update; getMemoryLimit
        // reports the live LRU limit.
        return maxSize;
    }

    @Override
    public void setMaxSize(long newMaxSize) {
        // Changes the LRU limit itself, unlike resize, which only trims.
        memoryCache.resize(newMaxSize);
    }

    @Override
    public boolean contains(ImageCache.CacheKey key) {
        return memoryCache.remove(key) != null;
    }

    @Override
    public long getSize() {
        // Current total of the recorded byte sizes, as weighed by sizeOf.
        return memoryCache.size();
    }

    public long getMemoryLimit() {
        return memoryCache.maxSize();
    }

    /**
     * Static accessor that lets the anonymous LRU subclass reach the outer fallback store.
     */
    public static final EvictionPolicy getFallbackCache(MemoryCache cache) {
        return cache.fallbackCache;
    }
}
