package app.core

/**
 * The chat room and call classes' name for a [ServiceLocator]: a class that looks its
 * collaborators up from Koin.
 */
typealias KoinAware = ServiceLocator
