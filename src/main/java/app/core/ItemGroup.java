/*
 * Pairs a title with a list of items. The Builder wraps its current list in an unmodifiable view
 * on build, while the public constructor stores whatever list it is given.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemGroup {
    public final List items;
    public final String title;

    public ItemGroup(String title, List items) {
        this.title = title;
        this.items = items;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getTitle() {
        return title;
    }

    public List getItems() {
        return items;
    }

    /**
     * Built from a fresh Builder, so it has an empty title and an empty list.
     */
    public static final ItemGroup EMPTY = new Builder().build();

    public static final class Builder {
        public String title = "";
        public List items = new ArrayList<>();

        public ItemGroup build() {
            // unmodifiableList returns a view, so later changes to the underlying list made
            // through another reference show through in the built group.
            List list = Collections.unmodifiableList(items);
            return new ItemGroup(title, list);
        }

        public Builder setTitle(String string) {
            title = string;
            return this;
        }

        public Builder setItems(List list) {
            items = list;
            return this;
        }
    }
}
