/*
 * Chat room UI events with two singleton cases, close and follow clicks. Each equals only objects
 * of its own type, hashes to a fixed literal and prints its name.
 */
package app.core;

public interface ChatRoomUiEvent {
    public static final class CloseClick implements ChatRoomUiEvent {
        public static final CloseClick INSTANCE = new CloseClick();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // instanceof fails for null, so equals(null) returns false.
            if (!(other instanceof CloseClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -230467622;
        }

        @Override
        public String toString() {
            return "CloseClick";
        }
    }
    /**
     * FollowClick is a separate type from ChatMenuAction.Follow, so an event and a menu action
     * never compare equal.
     */
    public static final class FollowClick implements ChatRoomUiEvent {
        public static final FollowClick INSTANCE = new FollowClick();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FollowClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed literal keeps the hash identical for every FollowClick object.
            return -986281939;
        }

        @Override
        public String toString() {
            return "FollowClick";
        }
    }
}
