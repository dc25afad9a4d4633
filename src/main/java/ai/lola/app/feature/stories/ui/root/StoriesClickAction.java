/*
 * Names the three clicks a stories screen can report: close, next user's stories and previous
 * user's stories. Each is a dataless singleton that equals any instance of its own class, so
 * testing with equals or with instanceof gives the same answer.
 */
package ai.lola.app.feature.stories.ui.root;

public interface StoriesClickAction {
    public final class ClickClose implements StoriesClickAction {
        public static final ClickClose INSTANCE = new ClickClose();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ClickClose)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Each class has its own constant hash, which stays consistent with its type-only
            // equals.
            return -319996905;
        }

        @Override
        public String toString() {
            return "ClickClose";
        }
    }

    /**
     * The next and previous actions carry no index or user id, so the receiver must know the
     * current position to move from it.
     */
    public final class ClickNextUserStories implements StoriesClickAction {
        public static final ClickNextUserStories INSTANCE = new ClickNextUserStories();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ClickNextUserStories)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return -1616274316;
        }

        @Override
        public String toString() {
            return "ClickNextUserStories";
        }
    }

    public final class ClickPrevUserStories implements StoriesClickAction {
        public static final ClickPrevUserStories INSTANCE = new ClickPrevUserStories();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ClickPrevUserStories)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return 659389748;
        }

        @Override
        public String toString() {
            return "ClickPrevUserStories";
        }
    }
}
