/*
 * Firebase component factory that ignores the container and returns whatever
 * ComponentRegistry.create() produces, resolving no dependencies itself.
 */
package app.core;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class DefaultComponentFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        return ComponentRegistry.create();
    }
}
