package ai.lola.app.feature.my_fans.navigation

import kotlinx.serialization.Serializable

/**
 * Type-safe navigation arguments for the my fans screen.
 *
 * @property navigatingFromTab `true` if the destination was reached from a tab.
 */
@Serializable
data class MyFansArgs(
    val navigatingFromTab: Boolean,
)
