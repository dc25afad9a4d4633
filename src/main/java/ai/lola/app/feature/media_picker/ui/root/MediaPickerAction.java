/*
 * Defines the two outcomes a media picker reports to its host, Close and Complete, as dataless
 * singletons that compare equal by type.
 */
package ai.lola.app.feature.media_picker.ui.root;

public interface MediaPickerAction {
    public final class Close implements MediaPickerAction {
        public static final Close INSTANCE = new Close();

        /**
         * Type-based equality lets a handler match any Close instance, not only INSTANCE.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Close)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return 1652829682;
        }

        @Override
        public String toString() {
            return "Close";
        }
    }

    /**
     * Complete carries no payload; the action signals only the outcome, not what was chosen.
     */
    public final class Complete implements MediaPickerAction {
        public static final Complete INSTANCE = new Complete();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Complete)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return 251799295;
        }

        @Override
        public String toString() {
            return "Complete";
        }
    }
}
