/*
 * Gson-serialized console entry that pairs a level string with a list of payload strings under the
 * keys level and payload.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class RRConsolePayload(
    @SerializedName("level")
    private val level: String,

    @SerializedName("payload")
    private val payload: List<String>
)
