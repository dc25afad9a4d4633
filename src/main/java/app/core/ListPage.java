/*
 * Immutable holder of a count, a title and two lists. It keeps the given list references without
 * copying them, so outside changes show through the getters. The count is passed in separately and
 * is not checked against items.
 */
package app.core;

import java.util.List;

public final class ListPage {
    public final int count;
    public final List extras;
    public final List items;
    public final String title;

    public ListPage(int count, String title, List items, List extras) {
        this.count = count;
        this.title = title;
        this.items = items;
        this.extras = extras;
    }

    public final int getCount() {
        return this.count;
    }

    public final List getExtras() {
        return this.extras;
    }

    public final List getItems() {
        return this.items;
    }

    public final String getTitle() {
        return this.title;
    }
}
