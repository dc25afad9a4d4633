/*
 * Holder that keeps two PairItem values and builds a new ItemPair from them, in the same order, on
 * each create call.
 */
package app.core;

public final class PairFactory2 implements Holder {
    public final PairItem first;
    public final PairItem second;

    public PairFactory2(PairItem pairItem, PairItem pairItem2) {
        this.first = pairItem;
        this.second = pairItem2;
    }

    @Override
    public final ItemPair create() {
        return new ItemPair(this.first, this.second);
    }
}
