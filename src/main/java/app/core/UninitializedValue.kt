package app.core

/**
 * Marks a lazy holder whose initializer has not run yet; compared by identity.
 */
internal object UninitializedValue
