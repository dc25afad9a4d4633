package app.core

import kotlinx.coroutines.CoroutineScope

@JvmInline
value class ApplicationCoroutineScopeHolder(val scope: CoroutineScope)

/** The name most Koin definitions ask for the application scope under. */
typealias AppContainer = ApplicationCoroutineScopeHolder

/** The name the scope factory builds it under. */
typealias ApplicationCoroutineScope = ApplicationCoroutineScopeHolder
