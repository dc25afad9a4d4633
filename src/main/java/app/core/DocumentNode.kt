package app.core

import com.google.gson.annotations.SerializedName

internal class DocumentNode(id: Int, childNodes: List<Message2>) :
    Message2(id, MessageType2.Document.getOrdinal()) {
  @SerializedName("childNodes") private val childNodes: List<Message2> = childNodes

  /**
   * Nothing in this class assigns it, so it serializes as BackCompat unless set from outside.
   */
  @SerializedName("compatMode") private var compatMode = "BackCompat"
}
