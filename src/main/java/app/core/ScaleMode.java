/*
 * Two data-free scale modes, Crop and Fit. Each is a singleton that compares equal by type and has
 * its own fixed hash.
 */
package app.core;

public interface ScaleMode {

    public static final class Crop implements ScaleMode {
        public static final Crop INSTANCE = new Crop();

        @Override
        public boolean equals(Object other) {
            // Any Crop equals any other Crop, so comparing with INSTANCE also works for separately
            // created objects.
            return this == other || (other instanceof Crop);
        }

        @Override
        public int hashCode() {
            return -947125242;
        }

        @Override
        public String toString() {
            return "Crop";
        }
    }

    public static final class Fit implements ScaleMode {
        public static final Fit INSTANCE = new Fit();

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof Fit);
        }

        @Override
        public int hashCode() {
            // A constant hash is consistent with equals, which accepts any Fit and rejects Crop.
            return 800734171;
        }

        @Override
        public String toString() {
            return "Fit";
        }
    }
}
