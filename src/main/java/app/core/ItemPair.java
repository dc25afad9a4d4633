/*
 * Holds two PairItem values in final fields named first and second.
 */
package app.core;

public final class ItemPair {
    public final PairItem first;
    public final PairItem second;

    public ItemPair(PairItem first, PairItem second) {
        this.first = first;
        this.second = second;
    }
}
