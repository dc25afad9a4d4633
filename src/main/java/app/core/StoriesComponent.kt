package app.core

/**
 * The stories pager's page for one user: StoriesRootComponent builds each page as a
 * [ProfileStoriesComponent].
 */
typealias StoriesComponent = ProfileStoriesComponent
