package korlibs.io.annotations

/**
 * Keep the element from being optimized away or renamed
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class Keep
