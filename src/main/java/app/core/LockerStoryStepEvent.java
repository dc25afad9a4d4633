/*
 * Closed set of user events for a locker story step: adding a story, going back, and tapping the
 * first or second photo. Each event is a stateless singleton reached through INSTANCE. Equality
 * depends only on the class, so any two instances of one event compare equal. Each has a fixed
 * hash code and its class name as its text.
 */
package app.core;

public interface LockerStoryStepEvent {
  public final class AddStory implements LockerStoryStepEvent {
    public static final AddStory INSTANCE = new AddStory();

    @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // With no fields to compare, the type check alone decides equality, so a newly built
            // AddStory equals INSTANCE.
            if (!(other instanceof AddStory)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A constant hash stays consistent with type-only equality, since every equal instance
            // returns the same value.
            return -1841585537;
        }

        @Override
        public String toString() {
            return "AddStory";
        }
}

  public final class OnBackClick implements LockerStoryStepEvent {
    public static final OnBackClick INSTANCE = new OnBackClick();

    @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Same type-only rule as AddStory, so only OnBackClick instances pass.
            if (!(other instanceof OnBackClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Each event class returns its own fixed constant, so the four events hash to
            // different values.
            return 1772407863;
        }

        @Override
        public String toString() {
            return "OnBackClick";
        }
}

  public final class OnPhoto1Click implements LockerStoryStepEvent {
    public static final OnPhoto1Click INSTANCE = new OnPhoto1Click();

    @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Being an OnPhoto1Click is the whole test, so an OnPhoto2Click never equals it.
            if (!(other instanceof OnPhoto1Click)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1323883937;
        }

        @Override
        public String toString() {
            return "OnPhoto1Click";
        }
}

  public final class OnPhoto2Click implements LockerStoryStepEvent {
    public static final OnPhoto2Click INSTANCE = new OnPhoto2Click();

    @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnPhoto2Click)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1295254786;
        }

        @Override
        public String toString() {
            // toString returns the bare class name with no fields, matching the other events.
            return "OnPhoto2Click";
        }
}
}
