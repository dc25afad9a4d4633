/*
 * Lists the four events the stories root emits: going back, moving to the next or previous user's
 * stories, and adding a story. They mirror the click actions in the same package, plus AddStory,
 * which has no click counterpart there. Each event is a payload-free singleton whose equality and
 * hash depend only on its class.
 */
package ai.lola.app.feature.stories.ui.root;

public interface StoriesRootEvent {
    /**
     * Back carries nothing, so handling it takes no more than a type check.
     */
    public final class Back implements StoriesRootEvent {
        public static final Back INSTANCE = new Back();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Back)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return -1757581269;
        }

        @Override
        public String toString() {
            return "Back";
        }
    }

    /**
     * NextUserStories and PrevUserStories carry no target, so whoever handles them must track
     * which user's stories are current.
     */
    public final class NextUserStories implements StoriesRootEvent {
        public static final NextUserStories INSTANCE = new NextUserStories();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof NextUserStories)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return -391267503;
        }

        @Override
        public String toString() {
            return "NextUserStories";
        }
    }

    public final class PrevUserStories implements StoriesRootEvent {
        public static final PrevUserStories INSTANCE = new PrevUserStories();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PrevUserStories)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return 1884396561;
        }

        @Override
        public String toString() {
            return "PrevUserStories";
        }
    }

    /**
     * AddStory has no fields either, so any details of the story to add must come from outside the
     * event.
     */
    public final class AddStory implements StoriesRootEvent {
        public static final AddStory INSTANCE = new AddStory();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AddStory)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return 349042200;
        }

        @Override
        public String toString() {
            return "AddStory";
        }
    }
}
