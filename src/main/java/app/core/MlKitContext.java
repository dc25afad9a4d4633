/*
 * Holds the MLKit process singleton and its Firebase ComponentRuntime, guarded by one static lock.
 * Initialisation must happen once, before getInstance or getComponent. It discovers lazy
 * registrars through MlKitComponentDiscoveryService, then registers the application Context and
 * the context object itself as components, so other components can inject either one. getComponent
 * then resolves types through that runtime.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;
import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.util.List;
import java.util.concurrent.Executor;

public class MlKitContext {
    public static MlKitContext instance;
    public static final Object LOCK = new Object();
    public ComponentRuntime runtime;

    /** Must be called exactly once to initialize MLKit. */
    public static MlKitContext initialize(Context context) {
        // Reentrant monitor: initializeWithExecutor takes LOCK again on the same thread without
        // blocking.
        synchronized (LOCK) {
            return initializeWithExecutor(context, TaskExecutors.MAIN_THREAD);
        }
    }

    public static MlKitContext initializeWithExecutor(Context context, Executor executor) {
        synchronized (LOCK) {
            // A second initialisation throws IllegalStateException, so callers must make sure
            // initialisation happens only once in the process.
            Preconditions.checkState(instance == null, "MlKitContext is already initialized");
            instance = new MlKitContext();
            // Registers the application context rather than an Activity, so the runtime does not
            // keep a short-lived context alive.
            Context applicationContext = applicationContextOf(context);
            List<Provider<ComponentRegistrar>> registrars =
                    ComponentDiscovery.forContext(
                                    applicationContext, MlKitComponentDiscoveryService.class)
                            .discoverLazy();

            ComponentRuntime.Builder builder =
                    ComponentRuntime.builder(executor)
                            .addLazyComponentRegistrars(registrars)
                            .addComponent(Component.of(applicationContext, Context.class))
                            .addComponent(Component.of(instance, MlKitContext.class));
            instance.runtime = builder.build();
            // Builds eager components now instead of on first lookup. Passing true makes this run
            // as if in the default app, so components flagged eager for that case get created
            // here.
            instance.runtime.initializeEagerComponents(true);
            return instance;
        }
    }

    public static MlKitContext getInstance() {
        synchronized (LOCK) {
            // Throws IllegalStateException when initialisation has not happened yet, so the caller
            // sees a clear state error rather than null.
            Preconditions.checkState(instance != null, "MlKitContext has not been initialized");
            return Preconditions.checkNotNull(instance);
        }
    }

    public static Context applicationContextOf(Context context) {
        Context appContext = context.getApplicationContext();
        // Falls back to the given context when getApplicationContext returns null, so the method
        // never returns null for a non-null context.
        return appContext == null ? context : appContext;
    }

    public Context getContext() {
        return getComponent(Context.class);
    }

    /**
     * Retrieves a component from the {@link MlKitContext}.
     */
    public <T> T getComponent(Class<T> componentClass) {
        // Requires this object to still be the current singleton before it touches the runtime.
        Preconditions.checkState(instance == this, "MlKitContext has been deleted");
        Preconditions.checkNotNull(runtime);
        return runtime.get(componentClass);
    }
}
