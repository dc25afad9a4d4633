/*
 * Combines AppModules.baseModule() with ExtraModule.createModule() through plus to form the
 * default module list.
 */
package app.core;

import java.util.List;

/**
 * Default modules list.
 */
public abstract class DefaultModules {
    public static final List getDefaultModules() {
        return AppModules.baseModule().plus(ExtraModule.createModule());
    }
}
