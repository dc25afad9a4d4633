package app.core

import org.koin.core.component.KoinComponent

/**
 * Marks a class that looks its collaborators up from Koin with get()/inject().
 */
interface ServiceLocator : KoinComponent
