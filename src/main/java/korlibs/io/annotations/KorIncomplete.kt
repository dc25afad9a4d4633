package korlibs.io.annotations

/**
 * API indicating not completed
 */
@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
annotation class KorIncomplete
