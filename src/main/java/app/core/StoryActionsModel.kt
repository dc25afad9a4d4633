package app.core

/** The rows of the story actions sheet ([buildActions]), in the order they are shown. */
data class StoryActionsModel(
    val actions: List<StoryActionsBottomSheetItemUIState>,
)
