/*
 * A Firebase component factory that creates a vf8 from the vc8 component resolved from the
 * container it is given.
 */
package app.core;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import app.core.vc8;
import app.core.vf8;

public final class ComponentFactoryImpl implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new vf8(componentContainer.get(vc8.class));
    }
}
