/*
 * Two data-free receipt events; each is a singleton that compares equal by type and has a fixed
 * constant hash.
 */
package app.core;

public interface ReceiptEvent {

    /**
     * Holds no amount value; only its type tells it apart from OnInfoClick, and any instance
     * equals INSTANCE.
     */
    public static final class AmountValueUpdateConsumed implements ReceiptEvent {
        public static final AmountValueUpdateConsumed INSTANCE = new AmountValueUpdateConsumed();

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof AmountValueUpdateConsumed);
        }

        @Override
        public int hashCode() {
            return -30142301;
        }

        @Override
        public String toString() {
            return "AmountValueUpdateConsumed";
        }
    }

    /**
     * Click event with no payload; equals accepts any OnInfoClick, and toString returns the bare
     * class name.
     */
    public static final class OnInfoClick implements ReceiptEvent {
        public static final OnInfoClick INSTANCE = new OnInfoClick();

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof OnInfoClick);
        }

        @Override
        public int hashCode() {
            return 832495252;
        }

        @Override
        public String toString() {
            return "OnInfoClick";
        }
    }
}
