/*
 * A serializable entry that draws itself entirely through its Entry value, which is encoded and
 * decoded with AnimatedNumberSerializer.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.lvc")
class GiftEntry(
    @SerialName("nm") val name: String? = null,
    @SerialName("mn") val matchName: String? = null,
    @SerialName("n") val dashType: DashType,
    @SerialName("v") @Serializable(with = AnimatedNumberSerializer::class) val value: Entry,
) : Drawable2 {

    override fun draw(state: LayerState) {
        value.draw(state)
    }

    fun copy(): GiftEntry {
        return GiftEntry(name, matchName, dashType, value.copy())
    }
}
