/*
 * Converts tracking-plan metadata to and from org.json; empty strings are left out on write and
 * come back as null on read.
 */
package app.core

import org.json.JSONException
import org.json.JSONObject

open class TrackingPlan(val branch: String?, val source: String?, val version: String?, val versionId: String?) {
    /**
     * Returns a base TrackingPlan with the same four values, even when called on a subclass.
     */
    fun copy(): TrackingPlan {
        return TrackingPlan(branch, source, version, versionId)
    }

    fun toJson(): JSONObject {
        val json = JSONObject()
        try {
            if (!branch.isNullOrEmpty()) {
                json.put("branch", branch)
            }
            if (!source.isNullOrEmpty()) {
                json.put("source", source)
            }
            if (!version.isNullOrEmpty()) {
                json.put("version", version)
            }
            if (!versionId.isNullOrEmpty()) {
                json.put("versionId", versionId)
            }
        } catch (e: JSONException) {
            // A failed put is only logged, so the partly filled object is still returned.
            AmplitudeLogger
                .getInstance()
                .error("JSON Serialization of tacking plan object failed")
        }

        return json
    }

    companion object {
        fun fromJson(jsonObject: JSONObject): TrackingPlan {
            val branch = jsonObject.optString("branch", null)
            val source = jsonObject.optString("source", null)
            val version = jsonObject.optString("version", null)
            val versionId = jsonObject.optString("versionId", null)

            return TrackingPlan(branch, source, version, versionId)
        }
    }
}
