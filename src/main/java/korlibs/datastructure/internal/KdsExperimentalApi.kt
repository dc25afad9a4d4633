/*
 * Warning-level opt-in marker, kept in class files but not at runtime.
 */
package korlibs.datastructure.internal

@Retention(AnnotationRetention.BINARY)
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
annotation class KdsExperimentalApi
