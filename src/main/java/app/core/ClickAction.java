/*
 * Defines a click action interface with two nested stateless implementations, ClickBack and
 * ClickSendMessage, each exposed as a shared INSTANCE.
 */
package app.core;

public interface ClickAction {
    final class ClickBack implements ClickAction {
        public static final ClickAction.ClickBack INSTANCE = new ClickAction.ClickBack();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Equality depends on class alone because the class has no fields, so any ClickBack
            // equals any other ClickBack.
            if (!(o instanceof ClickAction.ClickBack)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A constant hash stays consistent with the class-only equality above.
            return -477037581;
        }

        @Override
        public String toString() {
            return "ClickBack";
        }
    }

    final class ClickSendMessage implements ClickAction {
        public static final ClickAction.ClickSendMessage INSTANCE = new ClickAction.ClickSendMessage();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Same class-only equality as ClickBack, so separate instances still compare equal.
            if (!(o instanceof ClickAction.ClickSendMessage)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 879624915;
        }

        @Override
        public String toString() {
            return "ClickSendMessage";
        }
    }
}
