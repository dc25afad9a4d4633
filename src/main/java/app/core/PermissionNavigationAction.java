/*
 * Gives a permission navigation step two outcomes without fields, Proceed and Back. Because equals
 * checks only the class, an instance made with new still equals INSTANCE, so comparing with equals
 * works even when the singleton is not used.
 */
package app.core;

public interface PermissionNavigationAction {
    /**
     * Stateless singleton. Equality is by type only, and the constant hash stays consistent with
     * it.
     */
    final class Proceed implements PermissionNavigationAction {
        public static final PermissionNavigationAction.Proceed INSTANCE = new PermissionNavigationAction.Proceed();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false without a separate null
            // check.
            if (!(o instanceof PermissionNavigationAction.Proceed)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Back returns a different constant, so the two outcomes never share a hash code.
            return -1048336798;
        }

        @Override
        public String toString() {
            // Replaces the default text of class name and hash, so logs show just the outcome.
            return "Proceed";
        }
    }

    /**
     * Type-only equality and a constant hash, as in Proceed.
     */
    final class Back implements PermissionNavigationAction {
        public static final PermissionNavigationAction.Back INSTANCE = new PermissionNavigationAction.Back();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PermissionNavigationAction.Back)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1100412851;
        }

        @Override
        public String toString() {
            return "Back";
        }
    }
}
