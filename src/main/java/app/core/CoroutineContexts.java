/*
 * Returns a new list of the RootUiModuleKt, CoinsModule and ShopModule modules in that order,
 * rebuilding each module on every call.
 */
package app.core;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CoroutineContexts {
    public static final List getDefaultInterceptors() {
        return CollectionsKt.plus((Collection) RootUiModuleKtKt.rootUiModuleKt().plus(CoinsModuleKt.createCoinsModule()), ShopEventModuleKt.shopModule());
    }
}
