package app.core

import kotlinx.coroutines.CoroutineScope

@JvmInline
value class ApplicationCoroutineScopeHolder(val value: CoroutineScope)
