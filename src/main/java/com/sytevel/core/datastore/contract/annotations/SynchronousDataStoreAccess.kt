package com.sytevel.core.datastore.contract.annotations

/**
 * Marker annotation that flags APIs performing synchronous DataStore access.
 *
 * These operations block the current thread. Usage requires explicit opt-in to
 * make the intent visible at the call site.
 */
@RequiresOptIn(
    level = RequiresOptIn.Level.WARNING,
    message = "This API uses synchronous data store access which blocks the current thread. " +
            "Consider using asynchronous alternatives. Use @OptIn(SynchronousDataStoreAccess::class) " +
            "or @Suppress(\"SynchronousDataStoreAccess\") if you absolutely need this."
)
/**
 * BINARY retention keeps this marker in compiled classes, so opt-in is still enforced when callers
 * compile against this module.
 */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.BINARY)
annotation class SynchronousDataStoreAccess
