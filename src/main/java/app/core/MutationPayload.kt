/*
 * Gson-serialized record of node additions, removals and attribute changes, tagged with the
 * Mutation interaction code as its source.
 */
package app.core

import com.google.gson.annotations.SerializedName

class MutationPayload(@SerializedName("adds") private val adds: List<NodeLink>, @SerializedName("removes") private val removes: List<NodeRemoval>, @SerializedName("attributes") private val attributes: List<ApiObject>) {

    @SerializedName("source")
    private val source = InteractionType.Mutation.code()

    /**
     * Always empty, since nothing assigns it.
     */
    @SerializedName("texts")
    private val texts: List<Any> = emptyList<Any>()

    @SerializedName("isAttachIframe")
    private val isAttachIframe: Boolean? = null

}
