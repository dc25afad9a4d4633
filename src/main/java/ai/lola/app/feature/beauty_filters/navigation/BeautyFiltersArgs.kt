/*
 * Serializable argument type with no properties, so it carries no data.
 */
package ai.lola.app.feature.beauty_filters.navigation

import kotlinx.serialization.Serializable

@Serializable
class BeautyFiltersArgs
