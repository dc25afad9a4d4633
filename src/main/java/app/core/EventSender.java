/*
 * Sends a named event together with a map of properties; the static helper fills in an empty map
 * when the caller omits it.
 */
package app.core;

import java.util.Map;

import kotlin.collections.MapsKt;

public interface EventSender {

    public static void sendEvent$default(EventSender eventSender, String str, Map map, int i, Object obj) {
        // A non-null marker means a super call, which this default-argument bridge rejects.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendEvent");
        }
        // Bit 2 of the mask flags the map argument as omitted, so it is replaced by an empty map.
        if ((i & 2) != 0) {
            map = MapsKt.emptyMap();
        }
        eventSender.sendEvent(str, map);
    }

    public abstract void sendEvent(String str, Map<String, Object> map);
}
