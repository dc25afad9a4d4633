/*
 * Function0 that resolves an AutoLoginContract from Koin each time it is invoked. It uses the
 * component's own scope when it has one and the root scope otherwise, and passes the stored
 * qualifier and parameters function.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class KoinComponentResolver implements Function0 {
    public final KoinComponent component;
    public final Qualifier qualifier;
    public final Function0 function;

    public KoinComponentResolver(KoinComponent koinComponent, Qualifier qualifier, Function0 function0) {
        this.component = koinComponent;
        this.qualifier = qualifier;
        this.function = function0;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.component;
        Qualifier qualifier = this.qualifier;
        Function0 function = this.function;
        Scope rootScope;
        // A KoinScopeComponent resolves within its own scope, so scoped definitions are found; a
        // plain KoinComponent uses the global root scope.
        if (component instanceof KoinScopeComponent) {
            rootScope = ((KoinScopeComponent) component).getScope();
        } else {
            rootScope = component.getKoin().getScopeRegistry().getRootScope();
        }
        // The requested type is always AutoLoginContract, whatever the component. A null qualifier
        // and a null parameters function, as StateViewModel passes, select the default definition
        // with no parameters.
        return rootScope.get(Reflection.getOrCreateKotlinClass(AutoLoginContract.class), qualifier, function);
    }
}
