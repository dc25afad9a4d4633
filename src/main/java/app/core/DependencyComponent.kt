package app.core

/**
 * The my-fans logics' name for a [ServiceLocator]: a class that looks its collaborators up from
 * Koin.
 */
typealias DependencyComponent = ServiceLocator
