package app.core

import org.json.JSONObject

/**
 * The status is always PAYLOAD_TOO_LARGE, whatever the response body contains.
 */
class PayloadTooLargeError(response: JSONObject) : ApiError(ResultStatus.PAYLOAD_TOO_LARGE, null) {

    /**
     * The error returned by the server.
     */
    val error = response.getString("error", "")

}
