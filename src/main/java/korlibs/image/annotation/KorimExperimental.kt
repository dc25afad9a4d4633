/*
 * Warning-level opt-in marker with binary retention for experimental image APIs.
 */
package korlibs.image.annotation

@Retention(AnnotationRetention.BINARY)
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
annotation class KorimExperimental
