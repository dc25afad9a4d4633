/*
 * Implements KeyValueStore on Android SharedPreferences and writes each change synchronously with
 * commit.
 */
package app.core

import android.content.SharedPreferences

class SharedPrefsStore(
    private val sharedPreferences: SharedPreferences
) : KeyValueStore {

    override fun getLong(key: String, default: Long): Long =
        sharedPreferences.getLong(key, default)

    override fun putLong(key: String, value: Long): Boolean {
        // commit blocks until the write finishes and reports success, which remove discards.
        return sharedPreferences.edit().putLong(key, value).commit()
    }

    override fun remove(key: String) {
        sharedPreferences.edit().remove(key).commit()
    }
}
