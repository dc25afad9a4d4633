/*
 * Pairs a DrawContent2 source with a mutable list, empty at construction, that callers fill
 * through getItems.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class SourceItems {
    public final DrawContent2 source;
    public final List items;

    public SourceItems(DrawContent2 source) {
        this.source = source;
        this.items = new ArrayList();
    }

    public final List getItems() {
        return items;
    }

    public final DrawContent2 getSource() {
        return source;
    }
}
