/*
 * Turns an HTTP response code and raw body into an ApiError value by testing the code against
 * HttpStatus ranges in order, attaching a parsed JSONObject body to the bad-request,
 * payload-too-large, too-many-requests and fallback error types.
 */
package app.core

import org.json.JSONObject

sealed class ApiError(
    val status: HttpStatus,
) {
    companion object {
        /**
         * Branches are tested top to bottom, so a code is classified by the first range that
         * contains it; any code matching none becomes a GenericError.
         */
        fun fromResponse(
            responseCode: Int,
            bodyAsString: String?,
        ): ApiError =
            when {
                responseCode in HttpStatus.SUCCESS.codeRange() ->
                    SuccessResponse()

                // Like the fallback branch, these parse the body without throwing, so a null or
                // non-JSON body still gives an error value.
                responseCode in HttpStatus.BAD_REQUEST.codeRange() ->
                    BadRequestError(bodyAsString.parseBodyAsJSONObject())

                responseCode in HttpStatus.PAYLOAD_TOO_LARGE.codeRange() ->
                    PayloadTooLargeError(bodyAsString.parseBodyAsJSONObject())

                responseCode in HttpStatus.TOO_MANY_REQUESTS.codeRange() ->
                    TooManyRequestsError(bodyAsString.parseBodyAsJSONObject())

                responseCode in HttpStatus.TIMEOUT.codeRange() ->
                    TimeoutError()

                else -> {
                    GenericError(bodyAsString.parseBodyAsJSONObject())
                }
            }

        /**
         * Null or empty text gives an empty object; text that org.json cannot parse as an object,
         * such as "oops" or "[1]", is kept raw, giving {"error":"oops"}.
         */
        fun String?.parseBodyAsJSONObject(): JSONObject {
            val jsonValue = JSONObject()
            return if (this.isNullOrEmpty()) {
                jsonValue
            } else {
                try {
                    JSONObject(this)
                } catch (e: Exception) {
                    jsonValue.put("error", this)
                    jsonValue
                }
            }
        }
    }
}
