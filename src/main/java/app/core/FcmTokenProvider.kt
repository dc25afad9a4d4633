/*
 * Suspends until Firebase Messaging returns the device token; a failed task throws from await.
 */
package app.core

import com.google.firebase.Firebase
import com.google.firebase.messaging.messaging
import kotlinx.coroutines.tasks.await

public object FcmTokenProvider {
    public suspend fun fetchToken(): String {
        return Firebase.messaging.token.await()
    }
}
