/*
 * Event type with a single stateless ClickEvent: every ClickEvent equals INSTANCE, hashes to one
 * constant and prints as Click.
 */
package app.core;

public interface ChatEvent {
 final class ClickEvent implements ChatEvent {
        public static final ClickEvent INSTANCE = new ClickEvent();

        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof ClickEvent)) return false;
            return true;
        }

        public int hashCode() {
            return 475027176;
        }

        public String toString() {
            return "Click";
        }
    }
}
