/*
 * Implements ExternalPurchaseContext as an immutable value object holding one nullable Integer.
 * The nested Builder collects that value and creates the instance.
 */
package app.core;

public final class AutoValue_ExternalPurchaseContext extends ExternalPurchaseContext {
    public final Integer originAssociatedProductId;

    public AutoValue_ExternalPurchaseContext(Integer originAssociatedProductId) {
        this.originAssociatedProductId = originAssociatedProductId;
    }

    @Override
    public Integer getOriginAssociatedProductId() {
        return originAssociatedProductId;
    }

    /**
     * Equality accepts any ExternalPurchaseContext, not just this class, and compares ids through
     * the getter, so two null ids are equal and a null never equals a set id.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ExternalPurchaseContext) {
            ExternalPurchaseContext other = (ExternalPurchaseContext) o;
            Integer productId = originAssociatedProductId;
            Integer otherProductId = other.getOriginAssociatedProductId();
            if (productId == null) {
                return otherProductId == null;
            }
            return productId.equals(otherProductId);
        }
        return false;
    }

    /**
     * A null id hashes to 0 before the XOR, which keeps this consistent with equals: equal ids,
     * including two nulls, give equal hashes.
     */
    @Override
    public int hashCode() {
        Integer productId = originAssociatedProductId;
        return (productId == null ? 0 : productId.hashCode()) ^ 0xf4243;
    }

    @Override
    public String toString() {
        return "ExternalPRequestContext{originAssociatedProductId=" + originAssociatedProductId + "}";
    }

    public static final class Builder extends ExternalPurchaseContext.ExternalPurchaseContextBuilder {
        public Integer originAssociatedProductId;

        /**
         * Does not validate anything, so a builder whose setter was never called yields a context
         * with a null id.
         */
        @Override
        public ExternalPurchaseContext build() {
            return new AutoValue_ExternalPurchaseContext(originAssociatedProductId);
        }

        @Override
        public ExternalPurchaseContext.ExternalPurchaseContextBuilder setOriginAssociatedProductId(Integer num) {
            originAssociatedProductId = num;
            return this;
        }
    }
}
