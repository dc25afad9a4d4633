/*
 * Defines a chat room event type with a single stateless variant that compares equal by class.
 */
package app.core;

public interface OutgoingMessageEvent {
    public static final class RetryMessageEvent implements OutgoingMessageEvent {
        public static final RetryMessageEvent INSTANCE = new RetryMessageEvent();

        public boolean equals(Object obj) {
            return this == obj || obj instanceof RetryMessageEvent;
        }

        public int hashCode() {
            return -1962346718;
        }

        public String toString() {
            // Prints "Resend" rather than the class name.
            return "Resend";
        }
    }
}
