package app.core

typealias LazyMode = LazyThreadSafetyMode

/**
 * Creates a [LazyValue2] that computes its value with [initializer] using [SynchronizedLazy].
 */
fun <T> lazy(initializer: () -> T): LazyValue2<T> = SynchronizedLazy(initializer)

/**
 * Creates a [LazyValue2] that computes its value with [initializer]; the implementation is chosen by [mode].
 */
fun <T> lazyWithMode(
    mode: LazyMode,
    initializer: () -> T,
): LazyValue2<T> =
    when (mode) {
        // Plain lazy() builds this same SynchronizedLazy. The when is exhaustive, so every new
        // LazyMode needs a branch here.
        LazyMode.SYNCHRONIZED -> SynchronizedLazy(initializer)
        LazyMode.PUBLICATION -> SafePublicationLazy(initializer)
        LazyMode.NONE -> LazyValue(initializer)
    }
