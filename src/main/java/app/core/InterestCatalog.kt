/*
 * Serializable interest lists in four categories, exposed either as one flat list or as titled
 * groups.
 */
package app.core

import kotlinx.serialization.Serializable

/**
 * Root data class representing the complete interests data structure.
 */
@Serializable
data class InterestCatalog(
	val entertainment: List<Interest>,
	val lifestyle: List<Interest>,
	val sports: List<Interest>,
	val lolaValuesAndAllyship: List<Interest>
) {
	/**
	 * All interests, in category order.
	 */
	val allInterests: List<Interest>
		get() = entertainment +
				lifestyle +
				sports +
				lolaValuesAndAllyship

	/**
	 * Builds new category objects on every read, pairing each list with a fixed display title in
	 * the same order as allInterests.
	 */
	val categories: List<InterestCategory>
		get() = listOf(
			InterestCategory(
				category = "Entertainment",
				interests = entertainment,
			),
			InterestCategory(
				category = "Lifestyle",
				interests = lifestyle,
			),
			InterestCategory(
				category = "Sports",
				interests = sports,
			),
			InterestCategory(
				category = "Zephra values & allyship",
				interests = lolaValuesAndAllyship
			)
		)

	/**
	 * The printed label differs from this class's name.
	 */
	override fun toString() =
		"InterestsData(entertainment=$entertainment, lifestyle=$lifestyle, sports=$sports, " +
				"lolaValuesAndAllyship=$lolaValuesAndAllyship)"
}
