/*
 * Serializable pair of a name and a theme style; copy builds a new item holding the style's own
 * copy, or null.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.rdd")
class CoinStyleItem(
    @SerialName("nm")
    val name: String? = null,
    @SerialName("a")
    val style: ThemeStyle? = null
) {
    fun copy(): CoinStyleItem {
        return CoinStyleItem(name=name,style=style?.copy())
    }
}
