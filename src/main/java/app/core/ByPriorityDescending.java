/*
 * Sorts TraceCounter objects by priority from highest to lowest, by passing the arguments to
 * compareValues in reverse order.
 */
package app.core;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ByPriorityDescending implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((TraceCounter) t2).priority, ((TraceCounter) t).priority);
    }
}
