/*
 * Passes log messages, the user id, custom integer and string keys, and recorded exceptions
 * straight to the given FirebaseCrashlytics instance.
 */
package app.core

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsLogger(private val android: FirebaseCrashlytics) {
    fun log(message: String) {
        android.log(message)
    }

    fun setUserId(userId: String) {
        android.setUserId(userId)
    }

    /**
     * Both key setters call the same overloaded setCustomKey, chosen by the value's type.
     */
    fun setIntKey(key: String, value: Int) {
        android.setCustomKey(key, value)
    }

    fun setStringKey(key: String, value: String) {
        android.setCustomKey(key, value)
    }

    fun recordException(exception: Throwable) {
        android.recordException(exception)
    }
}
