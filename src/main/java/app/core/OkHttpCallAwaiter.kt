/*
 * Suspends the caller until an OkHttp call completes, enqueuing it through Firebase Performance's
 * OkHttp wrapper and registering the same callback object as the cancellation handler.
 */
package app.core

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Response

object OkHttpCallAwaiter {
    suspend fun awaitCall(call: Call): Response =
        suspendCancellableCoroutine { continuation ->
            val callback = CallContinuationCallback(call, continuation)
            FirebasePerfOkHttpClient.enqueue(call, callback)
            continuation.invokeOnCancellation(callback)
        }
}
