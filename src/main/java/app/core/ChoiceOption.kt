package app.core

/**
 * title is a fixed lowercase key, while the label and empty-state texts are resource-backed.
 */
sealed class ChoiceOption(override val title:String, override val label:UiText,val request:EmptyStateWidgetUiState):FeedFilterBase(title, label) {
    data object Followers : ChoiceOption(
         title = "followers",
        label = ofResource(StringResources.enterYourNameAlt),
        EmptyStateWidgetUiState(
            iconUrl = NavigationBarIcons.navigationBarFollowings,
            content =ofResource(StringResources.onlineSlot),
            id = ofResource(StringResources.noFollowersMessage),
            action = ofResource(StringResources.emptyStateActionLabel)
        )
    )

    /**
     * Shares its icon and action label with Followers; only the texts differ.
     */
    data object Following: ChoiceOption(
         title = "following",
        label = ofResource(StringResources.contactUs),
        EmptyStateWidgetUiState(
            iconUrl = NavigationBarIcons.navigationBarFollowings,
            content =  ofResource(StringResources.noFollowingContent),
            id =ofResource(StringResources.noFollowingMessage),
            action =ofResource(StringResources.emptyStateActionLabel)
        )
    )

}
