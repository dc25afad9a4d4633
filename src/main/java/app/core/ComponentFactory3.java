/*
 * Builds a DefaultManagedService from the context, dependency and options, and returns it as a
 * ManagedService.
 */
package app.core;

import android.content.Context;

public abstract class ComponentFactory3 {
    public static ManagedService createService(Context context, ServiceDependency dependency, ServiceOptions options, ServiceScope scope) {
        return new DefaultManagedService(context, dependency, options);
    }
}
