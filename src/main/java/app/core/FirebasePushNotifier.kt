/*
 * Supplies the Firebase Cloud Messaging token and topic subscriptions, turning Firebase Tasks into
 * suspend calls through asDeferred().await().
 */
package app.core

import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.CancellationException
import kotlinx.coroutines.tasks.asDeferred

class FirebasePushNotifier: FirebaseTokenSource {

    init {
        AppLogger.d { "FirebasePushNotifier is initialized" }
    }

    override suspend fun fetchToken(): String? {
        return try {
            val firebaseMessaging = FirebaseMessaging.getInstance()
            firebaseMessaging.token.asDeferred().await()
        } catch (e: Exception) {
            // Rethrows cancellation so it still reaches the coroutine; any other failure is logged
            // and yields a null token.
            if (e is CancellationException) throw e
            AppLogger.d { "Error while getting token: $e" }
            null
        }
    }

    /**
     * Unlike fetchToken, failures here are not caught and reach the caller.
     */
    override suspend fun subscribeToTopic(topic: String) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic).asDeferred().await()
    }

}
