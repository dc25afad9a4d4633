/*
 * Holds an immutable event made of an optional integer code, a required payload and priority, and
 * optional product data. The constructor rejects a null payload or priority, so equals and
 * hashCode can use both fields without null checks. The eventContext argument is accepted but not
 * stored. getEventContext always returns null, and toString always prints null for it.
 */
package app.core;

public final class MessageEvent extends MessageBase {
    public final Integer code;
    public final Object payload;
    public final Priority priority;
    public final IntegerHolder productData;

    /**
     * code and productData may be null; payload and priority throw NullPointerException when null,
     * checked in that order.
     */
    public MessageEvent(Integer code, Object payload, Priority priority, IntegerHolder productData, AbstractMarker eventContext) {
        this.code = code;
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        } else {
            this.priority = priority;
            this.productData = productData;
        }
    }

    @Override
    public Integer getCode() {
        return this.code;
    }

    @Override
    public AbstractMarker getEventContext() {
        return null;
    }

    @Override
    public Object getPayload() {
        return this.payload;
    }

    @Override
    public Priority getPriority() {
        return this.priority;
    }

    @Override
    public IntegerHolder getProductData() {
        return this.productData;
    }

    /**
     * Compares against any MessageBase through its getters, not only against MessageEvent. code
     * and productData are compared null-safely, payload and priority with equals, and event
     * context is not part of the result.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof MessageBase) {
            MessageBase other = (MessageBase)o;

            Integer code = this.code;
            if (code == null) {
                if (other.getCode() != null) {
                    return false;
                }
            } else if (!code.equals(other.getCode())) {
                return false;
            }

            if (this.payload.equals(other.getPayload()) && this.priority.equals(other.getPriority())) {
                IntegerHolder productData = this.productData;
                if (productData == null) {
                    if (other.getProductData() != null) {
                        return false;
                    }
                } else if (!productData.equals(other.getProductData())) {
                    return false;
                }

                other.getEventContext();
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        Integer code = this.code;
        // Folds the fields in order (code, payload, priority, productData), combining each with
        // XOR and multiplying by 1000003, with null fields counting as 0. For a null code the
        // first term is 1000003 * 1000003 in wrapping int arithmetic. Reordering the steps would
        // change every hash.
        int hash = ((code == null ? 0 : code.hashCode()) ^ 1000003) * 1000003 ^ this.payload.hashCode();
        hash = (hash * 1000003 ^ this.priority.hashCode()) * 1000003;
        IntegerHolder productData = this.productData;
        hash = (hash ^ (productData == null ? 0 : productData.hashCode())) * 1000003;
        return hash;
    }

    @Override
    public String toString() {
        // Prints the four stored fields and always shows eventContext as null.
        return "Event{code=" + this.code + ", payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=" + null + "}";
    }
}
