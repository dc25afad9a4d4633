package korlibs.time.annotations

/**
 * This is an experimental API that will need an opt-in
 */
@RequiresOptIn("Experimental API", level = RequiresOptIn.Level.WARNING)
annotation class KlockExperimental
