package app.core

/**
 * The chat room, gift and session logics' name for a [ServiceLocator]: a class that looks its
 * collaborators up from Koin.
 */
typealias AppKoinComponent = ServiceLocator
