package app.core

import kotlinx.serialization.json.JsonObject

sealed class Result2 {
    /**
     * Both fields are optional, so Success() alone is valid.
     */
    data class  Success(val message: String? = null, val data: JsonObject? = null) : Result2()
    /**
     * shouldRetry defaults to false, so a failure is final unless flagged.
     */
    data class Failure(val message: String, val shouldRetry: Boolean = false) : Result2()
}
