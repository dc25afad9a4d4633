/*
 * Three data-free photo picker actions. Each is a singleton that compares equal by type, has a
 * fixed hash and returns its simple name from toString, so callers can tell them apart with equals
 * or instanceof.
 */
package app.core;

public interface PhotoPickerAction {

    public static final class Cancel implements PhotoPickerAction {
        public static final Cancel INSTANCE = new Cancel();

        @Override
        public boolean equals(Object other) {
            // Any Cancel equals INSTANCE, even one built through the implicit public constructor.
            return this == other || (other instanceof Cancel);
        }

        @Override
        public int hashCode() {
            return -1336279253;
        }

        @Override
        public String toString() {
            return "Cancel";
        }
    }

    public static final class ChangeSettings implements PhotoPickerAction {
        public static final ChangeSettings INSTANCE = new ChangeSettings();

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof ChangeSettings);
        }

        @Override
        public int hashCode() {
            // A constant hash is consistent with equals because every ChangeSettings compares
            // equal to every other.
            return 350098340;
        }

        @Override
        public String toString() {
            return "ChangeSettings";
        }
    }

    /**
     * Carries no data; its type is the whole message, and it is never equal to Cancel or
     * ChangeSettings.
     */
    public static final class SelectMorePhotos implements PhotoPickerAction {
        public static final SelectMorePhotos INSTANCE = new SelectMorePhotos();

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof SelectMorePhotos);
        }

        @Override
        public int hashCode() {
            return 1249479107;
        }

        @Override
        public String toString() {
            return "SelectMorePhotos";
        }
    }
}
