/*
 * Warning-level opt-in marker, stored in binaries but not visible through reflection.
 */
package korlibs.io.experimental

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class KorioExperimentalApi
