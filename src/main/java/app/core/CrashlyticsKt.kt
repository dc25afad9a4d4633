/*
 * Firebase extension that wraps the default Crashlytics instance in a CrashlyticsLogger.
 */
package app.core

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.FirebaseCrashlytics

fun Firebase.createCrashlyticsLogger(): CrashlyticsLogger {
    return CrashlyticsLogger(FirebaseCrashlytics.getInstance())
}
