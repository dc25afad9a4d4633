/*
 * Holds the purchase token for a purchase request. The private constructor means instances come
 * only from the builder reached through newBuilder, which refuses to build without a token.
 */
package app.core;

public final class PurchaseParams {
    public String purchaseToken;

    public static final class PurchaseParamsBuilder {
        public String purchaseToken;

        /**
         * The only check is against null: an empty string passes and is stored as given.
         */
        public final PurchaseParams build() {
            String str = this.purchaseToken;
            if (str != null) {
                PurchaseParams purchaseParams = new PurchaseParams();
                PurchaseParams.assignPurchaseToken(purchaseParams, str);
                return purchaseParams;
            }
            throw new IllegalArgumentException("Purchase token must be set");
        }

        public final PurchaseParamsBuilder setPurchaseToken(String str) {
            this.purchaseToken = str;
            return this;
        }
    }

    public static PurchaseParamsBuilder newBuilder() {
        return new PurchaseParamsBuilder();
    }

    /**
     * This is the one place that writes the token field; build calls it right after creating the
     * instance.
     */
    public static void assignPurchaseToken(PurchaseParams purchaseParams, String str) {
        purchaseParams.purchaseToken = str;
    }

    public final String getPurchaseToken() {
        return this.purchaseToken;
    }

    /**
     * Being private, this stops callers from creating an instance that has no token.
     */
    private PurchaseParams() {
    }
}
