package korlibs.io.annotations

/**
 * Internal API that requires an opt-in
 */
@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
annotation class KorInternal
