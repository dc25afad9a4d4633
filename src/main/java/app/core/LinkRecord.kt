/*
 * Serializable record that holds a BaseLimit radius and a hidden flag, with short JSON names;
 * applying it to a LayerState is handed to the radius, and copy builds a new record around a
 * copied radius.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@SerialName("rd")
@Serializable
@JsonClassDiscriminator(discriminator = "ty")
class LinkRecord(
   @SerialName(value = "mn") val matchName: String? = null,
   @SerialName(value = "nm") override val name: String? = null,
   @SerialName(value = "hd") val hidden: Boolean = false,
   @SerialName(value = "r") val radius: BaseLimit
) : BaseRecord {
   override fun onContentsChanged(
      contentsBefore: List<BaseRecord?>,
      contentsAfter: List<BaseRecord?>
   ) {
      // Nothing to update when the surrounding contents change.
   }

   override fun isVisible(): Boolean {
      return !this.hidden
   }

   /**
    * Uses radius.copy() rather than the same radius reference.
    */
   override fun copy(): BaseRecord {
      return LinkRecord(this.matchName, this.name, this.hidden, this.radius.copy())
   }

   override fun applyTo(state: LayerState) {
      this.radius.applyTo(state)
   }

   /**
    * The result of LayoutUtils.applyOrValue is cast to Boolean, so a non-Boolean result throws
    * ClassCastException.
    */
   fun evaluate(state: LayerState): Boolean {
      return LayoutUtils.applyOrValue(null, this.isVisible(), state) as Boolean
   }
}
