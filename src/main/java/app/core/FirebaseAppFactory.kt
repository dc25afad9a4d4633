/*
 * Initializes a FirebaseApp from an untyped context that must be an Android Context, and wraps the
 * result in a holder, or returns null when no app is produced.
 */
package app.core

import android.content.Context
import com.google.firebase.FirebaseApp

object FirebaseAppFactory {

    fun createFirebaseApp(
        context: Any?
    ): FirebaseAppHolder? {
        val app = FirebaseApp.initializeApp(context as Context)
        return app?.let { FirebaseAppHolder(it) }
    }
}
