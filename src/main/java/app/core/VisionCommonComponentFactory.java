/*
 * Firebase ComponentFactory shared through INSTANCE. Each create call asks the container for the
 * set of all registered components of one type and passes that set into a new instance of an ML
 * Kit vision-common internal class.
 */
package app.core;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class VisionCommonComponentFactory implements ComponentFactory {
    public static final VisionCommonComponentFactory INSTANCE = new VisionCommonComponentFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new com.google.mlkit.vision.common.internal.a_2(componentContainer.setOf(com.google.mlkit.vision.common.internal.a_2.a_3.class));
    }
}
