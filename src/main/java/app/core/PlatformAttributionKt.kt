package app.core

import android.content.Context

import org.koin.core.scope.Scope

actual fun Scope.attributionBridge(): SuspendTask {
    // MODE_PRIVATE keeps this preferences file readable only by this app.
    val sharedPreferences = get<Context>()
        .getSharedPreferences("platformAttributionBridgePrefs", Context.MODE_PRIVATE)
    val store = CodableStore(sharedPreferences)
    return AttributionStore(store)
}
