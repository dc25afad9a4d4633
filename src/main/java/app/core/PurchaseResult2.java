/*
 * Immutable holder pairing a purchases list with a skus list, exposed through getters; the lists
 * are stored as given.
 */
package app.core;

import java.util.List;

public final class PurchaseResult2 {
    public final List purchases;
    public final List skus;

    public PurchaseResult2(List purchases, List skus) {
        this.purchases = purchases;
        this.skus = skus;
    }

    public List getPurchases() {
        return purchases;
    }

    public List getSkus() {
        return skus;
    }
}
