/*
 * View model that holds a login root UI state flow, which starts with both flags false. It also
 * holds an AutoLoginContract that is resolved from Koin on first access.
 */
package app.core;

import kotlin.Lazy;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.koin.mp.KoinPlatformTools;

public final class StateViewModel extends BaseViewModel {
    /**
     * The lazy's thread-safety mode follows Koin's platform default.
     */
    public final Lazy lazyService = LazyDelegatesKt.lazyWithMode(
        KoinPlatformTools.INSTANCE.defaultLazyMode(),
        new KoinComponentResolver(this, null, null)
    );
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(
        new LoginRootUiState(false, false)
    );

    public final MutableStateFlow getState() {
        return state;
    }
}
