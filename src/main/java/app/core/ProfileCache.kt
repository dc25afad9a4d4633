package app.core

import android.content.Context

/** Profile values kept on the device between starts, by key. */
class ProfileCache(context: Context) {
    private val prefs = context.getSharedPreferences("profile_cache", Context.MODE_PRIVATE)

    fun get(key: String): String? = prefs.getString(key, null)

    fun put(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    fun clear() {
        prefs.edit().clear().apply()
    }
}
