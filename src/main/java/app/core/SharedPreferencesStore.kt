/*
 * Reads string preferences and returns null when the key is absent, rather than a default.
 */
package app.core

import android.content.SharedPreferences

class SharedPreferencesStore(private val delegate: SharedPreferences, private val strict: Boolean = false) : Formatter {

    override fun format(key: String): String? {
        return if (delegate.contains(key)) {
            delegate.getString(key, "")
        } else {
            null
        }
    }
}
