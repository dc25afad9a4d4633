/*
 * Holds an immutable pair of long bounds, built either directly or through BoundsBuilder. The
 * builder's fields both start at 0, so DEFAULT is (0, 0). Neither path checks that lower is at
 * most upper.
 */
package app.core;

public final class Bounds {
    public static final Bounds DEFAULT = new BoundsBuilder().build();
    public final long lower;
    public final long upper;

    public Bounds(long lower, long upper) {
        this.lower = lower;
        this.upper = upper;
    }

    public static BoundsBuilder newBuilder() {
        return new BoundsBuilder();
    }

    public long getLower() {
        return lower;
    }

    public long getUpper() {
        return upper;
    }

    public static final class BoundsBuilder {
        public long lower;
        public long upper;

        public BoundsBuilder() {
            this.lower = 0L;
            this.upper = 0L;
        }

        /**
         * Each call snapshots the current fields into a new Bounds, so the builder can be changed
         * and built again without affecting earlier results.
         */
        public Bounds build() {
            return new Bounds(lower, upper);
        }

        public BoundsBuilder setLower(long l) {
            this.lower = l;
            return this;
        }

        public BoundsBuilder setUpper(long l) {
            this.upper = l;
            return this;
        }
    }
}
