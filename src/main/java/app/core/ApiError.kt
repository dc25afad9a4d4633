package app.core

import org.json.JSONObject

sealed class ApiError(
    val status: HttpStatus,
) {
    companion object {
        fun fromResponse(
            responseCode: Int,
            bodyAsString: String?,
        ): ApiError =
            when {
                responseCode in HttpStatus.SUCCESS.codeRange() ->
                    SuccessResponse()

                // Unlike the fallback branch, these parse the body directly, so a null or non-JSON
                // body throws here.
                responseCode in HttpStatus.BAD_REQUEST.codeRange() ->
                    BadRequestError(JSONObject(bodyAsString))

                responseCode in HttpStatus.PAYLOAD_TOO_LARGE.codeRange() ->
                    PayloadTooLargeError(JSONObject(bodyAsString))

                responseCode in HttpStatus.TOO_MANY_REQUESTS.codeRange() ->
                    TooManyRequestsError(JSONObject(bodyAsString))

                responseCode in HttpStatus.TIMEOUT.codeRange() ->
                    TimeoutError()

                else -> {
                    GenericError(bodyAsString.parseBodyAsJSONObject())
                }
            }

        /**
         * Never throws: null or empty gives an empty object, and text that is not JSON is kept
         * under "error".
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
