/*
 * Builds list multimaps in two steps. A static factory picks how keys are stored: a hash map
 * presized for an expected key count (8 by default), or a TreeMap ordered by a comparator or by
 * natural order. withValuesPerKey or withDefaultValues then picks the value lists, which are
 * ArrayLists presized to 2 by default. createMultimap hands MultimapFactory a fresh map from
 * createMap plus a ValueListFactory, so every call yields an independent multimap. Negative counts
 * and a null comparator are rejected when the builder is made, not when a multimap is built.
 */
package app.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class MultimapBuilder {
    public MultimapBuilder() {
    }

    public static abstract class MultimapBuilderWithKeys {
        public MultimapBuilderWithKeys() {
        }

        public abstract Map createMap();

        public MultimapBuilder.MultimapBuilderWithValues withDefaultValues() {
            return withValuesPerKey(2);
        }

        public MultimapBuilder.MultimapBuilderWithValues withValuesPerKey(final int expectedValuesPerKey) {
            CountChecks.checkNonNegative(expectedValuesPerKey, "expectedValuesPerKey");
            // The anonymous builder keeps a link to this key builder, so createMap runs again for
            // each multimap it creates.
            return new MultimapBuilder.MultimapBuilderWithValues() {
                @Override
                public ValueListMultimap createMultimap() {
                    return MultimapFactory.newListMultimap(
                            MultimapBuilderWithKeys.this.createMap(),
                            new MultimapBuilder.ValueListFactory(expectedValuesPerKey));
                }
            };
        }
    }

    public static MultimapBuilder.MultimapBuilderWithKeys builder() {
        return withExpectedKeys(8);
    }

    public static MultimapBuilder.MultimapBuilderWithKeys withExpectedKeys(final int expectedKeys) {
        CountChecks.checkNonNegative(expectedKeys, "expectedKeys");
        return new MultimapBuilder.MultimapBuilderWithKeys() {
            @Override
            public Map createMap() {
                return CollectionUtils.newHashMapWithExpectedSize(expectedKeys);
            }
        };
    }

    public static MultimapBuilder.MultimapBuilderWithKeys withKeyComparator(final Comparator keyComparator) {
        Checks.checkNotNull(keyComparator);
        return new MultimapBuilder.MultimapBuilderWithKeys() {
            @Override
            public Map createMap() {
                return new TreeMap(keyComparator);
            }
        };
    }

    public static MultimapBuilder.MultimapBuilderWithKeys withNaturalOrder() {
        return withKeyComparator(KeyOrderings.natural());
    }

    public abstract static class MultimapBuilderWithValues extends MultimapBuilder {
        public MultimapBuilderWithValues() {
        }

        public abstract ValueListMultimap createMultimap();
    }

    public static final class ValueListFactory implements ValueSupplier, Serializable {
        public final int expectedValuesPerKey;

        public ValueListFactory(int expectedValuesPerKey) {
            // The count is validated again here because this public constructor can be called
            // directly; get then makes a new empty list on each call, so no two keys share one.
            this.expectedValuesPerKey = CountChecks.checkNonNegative(expectedValuesPerKey, "expectedValuesPerKey");
        }

        @Override public List get() {
            return new ArrayList(expectedValuesPerKey);
        }
    }
}
