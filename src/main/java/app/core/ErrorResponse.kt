/*
 * An ApiError with FAILED status carrying the response's "error" text.
 */
package app.core

import org.json.JSONObject

class ErrorResponse(response: JSONObject) :
    ApiError(ResultStatus.FAILED,null) {
    val errorMessage: String = JsonUtils.optString(response, "error", "")
}
