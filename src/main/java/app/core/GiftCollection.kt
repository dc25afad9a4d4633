/*
 * Gift-typed IdentifiedCollection that passes an id and an item set straight to its parent.
 */
package app.core

public class GiftCollection : IdentifiedCollection<Gift> {
    public constructor(id: String, items: Set<*>) : super(id, items)
}
