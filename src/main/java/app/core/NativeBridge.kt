package app.core

import android.content.Context

/**
 * The attribution JSON the platform side keeps in its own preferences file
 * (platformAttributionBridgePrefs, key attribution_json); null while none is kept.
 */
class NativeBridge(context: Context) {
    private val preferences =
        context.getSharedPreferences("platformAttributionBridgePrefs", Context.MODE_PRIVATE)

    fun loadJson(): String? = preferences.getString("attribution_json", null)
}
