/*
 * Builds a SpecialOfferScheduler around an application Context looked up through Koin. An
 * anonymous KoinComponent holds a lazy that resolves the Context on first access, and appContext()
 * forces that lazy at once. The lookup therefore runs during getAppContext, needs Koin to be
 * started, and fails in Koin's lookup if no Context is registered.
 */
package app.core;

import kotlin.Lazy;
import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.mp.KoinPlatformTools;

public abstract class KoinContextProvider {
    public static final NotificationScheduler getAppContext() {
        // A new component and scheduler are made on every call; nothing is cached between calls.
        return new SpecialOfferScheduler(new KoinComponent() {
            public final Lazy contextLazy;

            {
                KoinComponent component = this;
                // The lazy uses Koin's platform default mode, so its thread safety follows the
                // platform's choice.
                this.contextLazy = LazyDelegatesKt.lazyWithMode(KoinPlatformTools.INSTANCE.defaultLazyMode(), new Function0<Context>() {
                    // Resolves the Context from the component's own scope, or from the root scope.
                    @Override // kotlin.jvm.functions.Function0
                    public final Context invoke() {
                        KoinComponent koinComponent = component;
                        Qualifier qualifier = null;
                        Function0 parameters = null;
                        // The anonymous class implements only KoinComponent, so the check is false
                        // and the lookup always falls back to the root scope.
                        Scope rootScope = koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope();
                        // Asks for Context with no qualifier and no parameters, so it finds only
                        // the unqualified Context definition.
                        return (Context) rootScope.get(Reflection.getOrCreateKotlinClass(Context.class), qualifier, parameters);
                    }
                });
            }

            public final Context appContext() {
                // The first call runs the resolver; later calls on the same component return the
                // stored Context.
                return (Context) this.contextLazy.getValue();
            }

            @Override // org.koin.core.component.KoinComponent
            public Koin getKoin() {
                // Uses the interface's default Koin instance.
                return DefaultImpls.getKoin(this);
            }
        }.appContext());
    }
}
