/*
 * Text DOM node that Gson serializes as textContent and isStyle, with the style flag starting
 * true.
 */
package app.core

import com.google.gson.annotations.SerializedName

internal class TextMessage(
    textContent: String,
    uid: Int
) : DomNode(uid, NodeType.Text.typeValue()) {

    @SerializedName("textContent")
    private var text: String = textContent

    @SerializedName("isStyle")
    private var style: Boolean? = true
}
