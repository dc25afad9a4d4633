/*
 * Gson-mapped record pairing a DomNode with optional parent and next node ids.
 */
package app.core

import com.google.gson.annotations.SerializedName

class NodeLink(
    @SerializedName("node")
    private val node: DomNode,
    @SerializedName("parentId")
    private val parentId: Int?,
    @SerializedName("nextId")
    private val nextId: Int?
)
