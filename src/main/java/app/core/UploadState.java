/*
 * Three stateless upload states, Idle, Uploading and Error, each a singleton that equals any
 * instance of its own type, has a fixed hash code and prints its name.
 */
package app.core;

public interface UploadState {
    public final class Error implements UploadState {
        public static final Error INSTANCE = new Error();

        public boolean equals(Object other) {
            // Any Error instance equals any other, so state checks work by type even without
            // reference identity.
            return this == other || (other instanceof Error);
        }

        public int hashCode() {
            // The constant hash matches equals, which treats all instances alike.
            return -162876736;
        }

        public String toString() {
            return "Error";
        }
    }

    public final class Idle implements UploadState {
        public static final Idle INSTANCE = new Idle();

        public boolean equals(Object other) {
            // A type match is enough, so checks against Idle.INSTANCE work by type.
            return this == other || (other instanceof Idle);
        }

        public int hashCode() {
            return 2073061404;
        }

        public String toString() {
            return "Idle";
        }
    }

    public final class Uploading implements UploadState {
        public static final Uploading INSTANCE = new Uploading();

        public boolean equals(Object other) {
            // A type match is enough, so checks against Uploading.INSTANCE work by type.
            return this == other || (other instanceof Uploading);
        }

        public int hashCode() {
            return -829291783;
        }

        public String toString() {
            return "Uploading";
        }
    }
}
