/*
 * Per-thread map of context values that child threads inherit as their own copy. getCopy and
 * setCopy copy on the way out and on the way in, so callers never hold the stored map itself, and
 * clear empties and drops the current thread's map.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public class InheritableMapContext implements ContextSnapshotProvider {
    public final MapCopier stash = new MapCopier();

    public final InheritableThreadLocal contextStore = new InheritableThreadLocal() {
        public Map copyMap(Map map) {
            if (map == null) {
                return null;
            } else {
                return new HashMap(map);
            }
        }

        @Override
        public Object childValue(Object parentValue) {
            // Each child thread starts with a separate HashMap copied from the parent's map when
            // the thread is created, so later changes on either side stay apart.
            return copyMap((Map) parentValue);
        }
    };

    @Override
    public Map getCopy() {
        Map map = (Map) contextStore.get();
        if (map != null) {
            return new HashMap(map);
        }
        return null;
    }

    @Override
    public void setCopy(Map contextMap) {
        HashMap copy;
        if (contextMap != null) {
            copy = new HashMap(contextMap);
        } else {
            copy = null;
        }
        // Passing null stores null, so getCopy then returns null for this thread.
        contextStore.set(copy);
    }

    @Override
    public void clear() {
        Map map = (Map) contextStore.get();
        if (map != null) {
            // The map is emptied before removal, so any code still holding this map object sees it
            // empty too.
            map.clear();
            contextStore.remove();
        }
    }
}
