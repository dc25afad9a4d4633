/*
 * Pairs a string id with a set of string items as an IdentifiedCollection.
 */
package app.core

internal class IdSetKey(
    id: String,
    items: Set<String>,
) : IdentifiedCollection<String>(id, items)
