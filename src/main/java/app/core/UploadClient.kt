/*
 * Builds and sends one POST upload for a batch of events. send puts the device, session and
 * sequence identifiers in query parameters, wraps the events in a JSON payload tagged version 2,
 * and adds bearer authorization and client metadata headers before passing everything to
 * HttpRequest.
 */
package app.core

import android.util.Base64
import java.nio.charset.Charset
import kotlin.text.Charsets

class UploadClient(
    val logger: LoggerWrapper
) {
    companion object {
        /**
         * Kept in the companion object, so a single mapper is shared by all instances and
         * serializes every payload.
         */
        private val jsonMapper = JsonMapper()
    }

    fun send(
        serverUrl: String,
        apiKey: String,
        deviceId: String,
        sessionId: Long,
        sequenceNumber: Int,
        events: ArrayList<Any>,
        diagnosticsStr: String,
        packageName: String,
        library: String,
        sampleRate: Number
    ): HttpResponse {
        val params = listOf(
            QueryParam("device_id", deviceId),
            QueryParam("session_id", sessionId.toString()),
            QueryParam("seq_number", sequenceNumber.toString()),
            QueryParam("mobile_translation", "false")
        )

        val payload = mapOf(
            PairFactory.create("version", 2),
            PairFactory.create("events", events)
        )
        val body = jsonMapper.toJson(payload)

        // Diagnostics text is UTF-8 encoded and then Base64 encoded without line breaks so it fits
        // in one header value; for example, "ab" becomes "YWI=".
        val headers = mapOf(
            PairFactory.create("Content-Type", "application/json"),
            PairFactory.create("Accept", "*/*"),
            PairFactory.create("Authorization", "Bearer $apiKey"),
            PairFactory.create("X-Client-Version", "2"),
            PairFactory.create("X-Client-Bundle-Id", packageName),
            PairFactory.create("X-Client-Sample-Rate", sampleRate.toString()),
            PairFactory.create("X-Client-Library", library),
            PairFactory.create("X-Client-Platform", "Android"),
            PairFactory.create("X-Client-Diagnostics", String(Base64.encode(diagnosticsStr.toByteArray(Charset.forName("UTF-8")), Base64.NO_WRAP), Charsets.UTF_8))
        )

        val request = HttpRequest(
            method = "POST",
            url = serverUrl,
            body = body,
            headers = headers,
            queryParams = params,
            logger = logger
        )

        // The response from HttpRequest is returned as is; this method checks no status.
        return request.execute()
    }
}
