package ai.lola.app.feature.stories.ui.root

/**
 * StoriesRootComponent names its base AbstractStoriesRootComponent; it is [StoriesRootComponent2].
 */
typealias AbstractStoriesRootComponent = StoriesRootComponent2
