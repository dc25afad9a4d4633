/*
 * Defines two feed filter choices, followers and following. Each passes a lowercase key string and
 * a display label to FeedFilterBase. Each also carries an empty-state widget state as its request.
 */
package app.core

sealed class ChoiceOption(override val title:String, override val label:UiText,val request:EmptyStateWidgetUiState):FeedFilterBase(title, label) {
    data object Followers : ChoiceOption(
         title = "followers",
        label = ofResource(StringResources.followersSlot.value),
        EmptyStateWidgetUiState(
            icon = IconSet.navigationBarFollowings,
            text = ofResource(peopleFollowersAppearHereString()),
            title = ofResource(ColorResources.nobodyFollowsYou()),
            buttonText = ofResource(Res.string.startMatching)
        )
    )

    /**
     * Both options share the same icon and start-matching button text; only their titles, labels
     * and body texts differ.
     */
    data object Following: ChoiceOption(
         title = "following",
        label = ofResource(createFollowing()),
        EmptyStateWidgetUiState(
            icon = IconSet.navigationBarFollowings,
            text = ofResource(StringResources.findFollowingsMatchingResource()),
            title = ofResource(ColorResources.noFollowingsYetString()),
            buttonText = ofResource(Res.string.startMatching)
        )
    )

}
