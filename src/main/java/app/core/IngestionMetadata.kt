/*
 * Holds a source name and version and converts them to and from org.json objects, leaving null and
 * empty values out of the JSON.
 */
package app.core

import org.json.JSONException
import org.json.JSONObject

open class IngestionMetadata(
    val sourceName: String?,
    val sourceVersion: String?,
) {

    companion object {
        /**
         * A missing key becomes null through the null fallback passed to optString.
         */
        fun fromJson(jsonObject: org.json.JSONObject): IngestionMetadata {
            return IngestionMetadata(
                sourceName = jsonObject.optString("source_name", null),
                sourceVersion = jsonObject.optString("source_version", null)
            )
        }
    }

    fun copy(): IngestionMetadata {
        return IngestionMetadata(sourceName, sourceVersion)
    }

    fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        try {
            // Both null and empty strings are left out, so an empty value read back through
            // fromJson comes out as null.
            if (!sourceName.isNullOrEmpty())
                jsonObject.put("source_name", sourceName)
            if (!sourceVersion.isNullOrEmpty())
                jsonObject.put("source_version", sourceVersion)
        } catch (exe: JSONException){
            AmplitudeLogger.getInstance().error("JSON Serialization of ingestion metadata object failed")
        }
        return jsonObject
    }


}
