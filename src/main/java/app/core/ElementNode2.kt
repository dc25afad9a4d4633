/*
 * Defines a Gson-serialized element node message with a tag name, attributes and child messages,
 * plus optional SVG, block and custom flags.
 */
package app.core

import com.google.gson.annotations.SerializedName

class ElementNode2(
    id: Int,
    @SerializedName("tagName") private var tagName: String,
    @SerializedName("attributes") private var attributes: Map<String, Any> = emptyMap(),
    @SerializedName("childNodes") private val childNodes: List<Message2>
) : Message2(id, MessageType2.Element.value()) {

    @SerializedName("isSVG") private var isSVG: Boolean? = null
    @SerializedName("needBlock") private var needBlock: Boolean? = null
    @SerializedName("isCustom") private var isCustom: Boolean? = null

    /**
     * These live in the companion object, so every instance shares one copy.
     */
    companion object {
        var counter: Int = 0
        var limit: Int = 2
    }
}
