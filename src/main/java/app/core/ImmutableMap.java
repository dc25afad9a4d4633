/*
 * Defines an abstract map that answers values() with the key set of its inverse. A builder fills
 * entries through BackingMap.Builder and produces RegularImmutableMap instances. Before building,
 * the builder can sort entries by a value comparator. After a build it sets entriesUsed, so a
 * later sorted build sorts a copy and leaves the array of an already returned map untouched.
 */
package app.core;

import java.util.Arrays;
import java.util.Map;

public abstract class ImmutableMap extends BackingMap implements Map {
    public abstract ImmutableMap inverse();

    /**
     * Never reached in normal use, because values() is overridden to read the inverse's keys
     * instead of a separate values view; any call throws AssertionError.
     */
    @Override
    public final MapEntrySetBase createValues() {
        throw new AssertionError("should never be called");
    }

    /**
     * Every call goes through inverse(), so the values view is exactly the inverse map's key set.
     */
    @Override
    public MapEntrySetBase values() {
        return inverse().keySet();
    }

    public static final class Builder extends BackingMap.Builder {
        @Override
        public ImmutableMap build() {
            return buildImmutable();
        }

        @Override
        public ImmutableMap buildImmutable() {
            int size = this.size;
            // An empty builder always yields the shared EMPTY instance, not a new map.
            if (size == 0) {
                return ImmutableMap.empty();
            }
            if (this.valueComparator != null) {
                // A previous build may already hold this array, so it is copied to size * 2 slots
                // before sortEntries reorders it in place.
                if (this.entriesUsed) {
                    this.entries = Arrays.copyOf(this.entries, size * 2);
                }
                BackingMap.Builder.sortEntries(this.entries, this.size, this.valueComparator);
            }
            // Marks the entries array as handed to the map created on the next line.
            this.entriesUsed = true;
            return new RegularImmutableMap(this.entries, this.size);
        }

        @Override
        public Builder put(Object key, Object value) {
            super.put(key, value);
            return this;
        }

        @Override
        public Builder put(Map.Entry entry) {
            super.put(entry);
            return this;
        }

        @Override
        public Builder putAll(Iterable iterable) {
            super.putAll(iterable);
            return this;
        }

        @Override
        public Builder putAll(Map map) {
            super.putAll(map);
            return this;
        }
    }

    public static ImmutableMap empty() {
        return RegularImmutableMap.EMPTY;
    }
}
