/*
 * Builds an AttributionStore, returned as a SuspendTask, backed by private SharedPreferences from
 * the scope's Context.
 */
package app.core

import android.content.Context

import org.koin.core.scope.Scope

fun Scope.attributionBridge(): SuspendTask {
    // Requires a Context to be resolvable from this Koin scope.
    val sharedPreferences = get<Context>()
        .getSharedPreferences("platformAttributionBridgePrefs", Context.MODE_PRIVATE)
    val store = SharedPreferencesStore(sharedPreferences)
    return AttributionStore(store)
}
