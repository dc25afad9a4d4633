/*
 * Entry-set view whose membership test, size, emptiness, read-only status and hash code all come
 * from the map returned by backingMap.
 */
package app.core;

import java.util.Map;

public abstract class MapEntrySetView extends MapEntrySetBase {

    public abstract BackingMap backingMap();

    @Override
    public boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object obj3 = backingMap().get(entry.getKey());
            // An entry whose value is null is never reported as contained, because get returns
            // null for the key either way.
            if (obj3 != null && obj3.equals(entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isEmptyView() {
        BackingMap backingMap = backingMap();
        return backingMap.isEmptyView();
    }

    @Override
    public boolean isReadOnly() {
        BackingMap backingMap = backingMap();
        return backingMap.isReadOnly();
    }

    @Override
    public int size() {
        return backingMap().size();
    }

    @Override
    public int hashCode() {
        return backingMap().hashCode();
    }
}
