package app.core

/**
 * A set of items under one id. The type parameter names what the items stand for; the set itself
 * is untyped, as the subclasses hand it on.
 */
open class IdentifiedCollection<T>(
    val id: String,
    val items: Set<*>,
)
