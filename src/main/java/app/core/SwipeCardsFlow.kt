/*
 * Serializable holder of three flags, each false by default, under a fixed serial name.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.iyc")
data class SwipeCardsFlow(
    val white: Boolean = false,
    val gray: Boolean = false,
    val combat: Boolean = false,
)
