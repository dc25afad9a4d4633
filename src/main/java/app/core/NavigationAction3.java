package app.core;

public interface NavigationAction3 {
    /**
     * Stateless singleton. Equality is by type only, and the constant hash stays consistent with
     * it.
     */
    final class Proceed implements NavigationAction3 {
        public static final NavigationAction3.Proceed INSTANCE = new NavigationAction3.Proceed();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigationAction3.Proceed)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1048336798;
        }

        @Override
        public String toString() {
            return "Proceed";
        }
    }

    /**
     * Type-only equality and a constant hash, as in Proceed.
     */
    final class Back implements NavigationAction3 {
        public static final NavigationAction3.Back INSTANCE = new NavigationAction3.Back();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigationAction3.Back)) {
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
