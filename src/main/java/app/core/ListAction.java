/*
 * Defines list actions; RefreshList is a stateless singleton action whose equality, hash and
 * string depend only on its type.
 */
package app.core;

public interface ListAction {
    public static final class RefreshList implements ListAction {
        public static final RefreshList INSTANCE = new RefreshList();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equality holds for any RefreshList instance, not only INSTANCE, which matches the
            // constant hash code.
            if (!(other instanceof RefreshList)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1585296550;
        }

        @Override
        public String toString() {
            return "RefreshList";
        }
    }
}
