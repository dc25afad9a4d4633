/*
 * Models a worker's outcome: success with an optional message and JSON data, or failure with a
 * retry flag.
 */
package app.core

import kotlinx.serialization.json.JsonObject

sealed class WorkerResult {
    data class  Success(val message: String? = null, val data: JsonObject? = null) : WorkerResult()
    data class Failure(val message: String, val shouldRetry: Boolean = false) : WorkerResult()
}
