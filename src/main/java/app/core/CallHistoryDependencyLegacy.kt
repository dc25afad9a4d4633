package app.core

/**
 * The photos and stories view models' name for [ProfileMediaApi]: they delete posts and stories
 * through it.
 */
typealias CallHistoryDependencyLegacy = ProfileMediaApi
