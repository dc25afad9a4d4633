/*
 * Provides a default state machine configuration that starts from the IdleState2 singleton, plus a
 * helper that turns one script value into a list.
 */
package app.core;

import java.util.List;

public abstract class StateMachineDefaults {
    public static final StateMachineConfig DEFAULT_CONFIG = new StateMachineConfig(IdleState2.INSTANCE);

    public static final StateMachineConfig getDefaultConfig() {
        return DEFAULT_CONFIG;
    }

    /**
     * Passes the value through SingleElementList.unwrap, then SingleElementList.of, and returns
     * that list.
     */
    public static final List flattenChain(ScriptValue scriptValue) {
        return SingleElementList.of(SingleElementList.unwrap(scriptValue));
    }
}
