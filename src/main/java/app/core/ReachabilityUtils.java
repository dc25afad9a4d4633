/*
 * Keeps an object strongly reachable up to this call, so it cannot be garbage-collected before
 * that point.
 */
package app.core;

import java.lang.ref.Reference;

public abstract class ReachabilityUtils {
    public static final void keepAlive(Object obj) {
        Reference.reachabilityFence(obj);
    }
}
