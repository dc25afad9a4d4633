/*
 * Pair of a count and a timestamp; create builds it as an EventRecord.
 */
package app.core;

public abstract class ThrottleState {
    public abstract int getCount();

    public abstract long getTimestamp();

    public static ThrottleState create(int count, long timestamp) {
        return new EventRecord(count, timestamp);
    }
}
