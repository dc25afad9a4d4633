/*
 * Holds one Context and two repositories, and builds a ContextBoundItem for each string passed to
 * create by handing all four values to ContextBoundItem.create.
 */
package app.core;

import android.content.Context;

public class ContextBoundFactory {
    public final Context context;
    public final Repository primary;
    public final Repository secondary;

    public ContextBoundFactory(Context context, Repository repository, Repository repository2) {
        this.context = context;
        this.primary = repository;
        this.secondary = repository2;
    }

    public ContextBoundItem create(String str) {
        return ContextBoundItem.create(this.context, this.primary, this.secondary, str);
    }
}
