/*
 * Wraps a Firebase Remote Config value and reads it as a string, a long or a boolean.
 */
package app.core

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

class RemoteConfigValue(private val android: FirebaseRemoteConfigValue) {
    fun getString(): String = android.asString()
    fun getLong(): Long = android.asLong()
    fun getBoolean(): Boolean = android.asBoolean()
}
