/*
 * Opt-in marker; callers get a compiler warning unless they opt in.
 */
package korlibs.datastructure.internal

@Retention(AnnotationRetention.BINARY)
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
annotation class KdsInternalApi
