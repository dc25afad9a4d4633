/*
 * A serializable attachment that holds a list of layers under a short serial name.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.g2a")
public class LayerStack(
  override val id: String,
  @SerialName("nm") val name: String? = null,
  val layers: List<Layer>
) : Attachment {
  /**
   * Returns this same instance, so a copy shares its layers list.
   */
  override fun copy(): Attachment = this
}
