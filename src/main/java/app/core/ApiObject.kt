/*
 * Gson-mapped record holding an integer id and a map of named attributes, both private.
 */
package app.core

import com.google.gson.annotations.SerializedName

class ApiObject(
    @SerializedName("id")
    private val id: Int,
    @SerializedName("attributes")
    private val attributes: Map<String, Any>
)
