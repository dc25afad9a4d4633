package korlibs.io.experimental

/**
 * This is an internal Korio API to discourage depending on it
 */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class KorioInternal
