/*
 * Provides a static composition local for a resource reader whose default is a preview reader
 * created once at class load. Its suspending key lookup reads through that same default.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public abstract class ShopLocals {
    public static final ResourceReader defaultStorage = ResourceLocalAccess.previewReader();
    /**
     * With staticCompositionLocalOf, changing the provided value recomposes the whole subtree
     * below the provider instead of only the places that read it.
     */
    public static final ProvidableCompositionLocal storageLocal =
        CompositionLocalKt.staticCompositionLocalOf(
            new Function0() {
                @Override
                public final ResourceReader invoke() {
                    return ShopLocals.createDefaultStorage();
                }
            }
        );

    public static final ResourceReader createDefaultStorage() {
        return defaultStorage;
    }

    public static final ResourceReader getStorage() {
        return defaultStorage;
    }

    public static final ProvidableCompositionLocal getStorageLocal() {
        return storageLocal;
    }

    /**
     * Reads from the default reader directly, not from any value provided to storageLocal.
     */
    public static final Object lookupValue(String key, Continuation continuation) {
        return getStorage().read(key, continuation);
    }
}
