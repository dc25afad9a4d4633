package app.core

import kotlinx.serialization.Serializable

/**
 * An interest as a profile or story header shows it: its title, its icon and whether the profile's
 * owner has it switched on ([selected] ones are highlighted).
 */
@Serializable
data class Interest2(
    val title: String,
    val icon: String? = null,
    val selected: Boolean = false,
)
