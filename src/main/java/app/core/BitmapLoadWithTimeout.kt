/*
 * Fetches a remote image as a Bitmap and gives null instead of throwing when anything goes wrong.
 * load runs the blocking BitmapDownloader.download on the IO dispatcher under a ten-second overall
 * limit. download resizes the address, opens an HTTP connection wrapped by Firebase Performance,
 * decodes the response body and disconnects in every case. Failures other than cancellation are
 * sent to the factory's event tracker.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeoutOrNull

internal class BitmapLoadWithTimeout(
    private val url: String,
    private val factory: AndroidNotificationFactory,
) {
    suspend fun load(): Bitmap? {
        // Null comes back when connect, read and decode together take longer than 10 000 ms;
        // runInterruptible lets the timeout interrupt the blocked IO thread instead of waiting out
        // the socket timeouts.
        return withTimeoutOrNull(10_000L) {
            runInterruptible(Dispatchers.IO) {
                BitmapDownloader(
                    url,
                    factory,
                ).download()
            }
        }
    }

    class BitmapDownloader(
        private val url: String,
        private val factory: AndroidNotificationFactory,
    ) {
        fun download(): Bitmap? {
            return try {
                val cdnUrl = cdnResizeUrl(url.toCdnUrl(), 100, 100, 80)

                // The cast throws for addresses whose connection is not HTTP, and that lands in
                // the generic catch below, which returns null.
                val urlConnection = FirebasePerfUrlConnection.instrument(URL(cdnUrl).openConnection()) as HttpURLConnection

                try {
                    urlConnection.apply {
                        connectTimeout = 10_000
                        readTimeout = 10_000
                        doInput = true
                    }

                    urlConnection.connect()

                    val inputStream = urlConnection.inputStream

                    inputStream.use { stream ->
                        BitmapFactory.decodeStream(stream)
                    }
                } finally {
                    urlConnection.disconnect()
                }
            } catch (exception: CancellationException) {
                // Rethrown so cancellation and the timeout in load propagate as cancellation
                // rather than turning into a reported error and a null result.
                throw exception
            } catch (exception: Exception) {
                runCatching {
                    factory.eventTracker.sendEvent(
                        "push_processing_error",
                        mapOf(
                            "info" to "AndroidNotificationFactory -> ensureConversationShortcutCapacity",
                            "exceptionMessage" to (exception.message ?: "")
                        ),
                    )
                }

                null
            }
        }
    }
}
