/*
 * Provides a stateless ScriptValue singleton that delegates every interface method to
 * ScriptValue.DefaultImpls, passing itself as the receiver. It therefore behaves exactly like the
 * interface defaults. StateMachineDefaults uses it as the initial value of DEFAULT_CONFIG.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class IdleState2 implements ScriptValue {
    /**
     * The object has no fields, so one shared instance serves every caller.
     */
    public static final IdleState2 INSTANCE = new IdleState2();

    /**
     * The methods that take a Continuation are suspend functions: each may return the result or
     * the coroutine suspension marker, which the caller's coroutine handles.
     */
    @Override
    public Object allowsSet(ScriptValue caller, SessionScope session, Continuation continuation) {
        return ScriptValue.DefaultImpls.allowsSet(this, caller, session, continuation);
    }

    @Override
    public Object getInherited(ScriptValue caller, SessionScope session, Continuation continuation) {
        return ScriptValue.DefaultImpls.getInherited(this, caller, session, continuation);
    }

    @Override
    public Object getOwnKeys(SessionScope sessionScope, boolean enumerableOnly, boolean includeSymbols, Continuation continuation) {
        return ScriptValue.DefaultImpls.getOwnKeys(this, sessionScope, enumerableOnly, includeSymbols, continuation);
    }

    @Override
    public Object getProperty(SessionScope sessionScope, Continuation continuation) {
        return ScriptValue.DefaultImpls.getProperty(this, sessionScope, continuation);
    }

    /**
     * Any type name reported here comes entirely from the default implementation.
     */
    @Override
    public String getType() {
        return ScriptValue.DefaultImpls.getType(this);
    }

    @Override
    public Object hasProperty(ScriptValue scriptValue, SessionScope sessionScope, Continuation continuation) {
        return ScriptValue.DefaultImpls.hasProperty(this, scriptValue, sessionScope, continuation);
    }

    @Override
    public Object toObject(SessionScope sessionScope) {
        return ScriptValue.DefaultImpls.toObject(this, sessionScope);
    }
}
