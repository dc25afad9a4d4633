package korlibs.memory.annotations

/**
 * This is an experimental API that will need an opt-in
 */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
annotation class KmemExperimental
