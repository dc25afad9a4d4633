/*
 * Defines a closed set of stateless incoming-call screen actions, each a nested final class with a
 * shared INSTANCE singleton. Equality is by type, hash codes are fixed constants, and toString
 * returns a fixed label. Code can compare against INSTANCE or use instanceof, and both give the
 * same answer.
 */
package app.core;

public interface IncomingCallAction {

    /**
     * The label "OnAcceptClick" differs from the class name, so log searches must use the label.
     */
    final class AcceptClick implements IncomingCallAction {
        public static final AcceptClick INSTANCE = new AcceptClick();

        @Override
        public boolean equals(Object other) {
            // The identity test is a shortcut. instanceof then accepts any other AcceptClick and
            // rejects null.
            if (this == other) {
                return true;
            }
            return other instanceof AcceptClick;
        }

        @Override
        public int hashCode() {
            // All AcceptClick objects are equal, so one constant hash keeps equals and hashCode
            // consistent.
            return 337063731;
        }

        @Override
        public String toString() {
            return "OnAcceptClick";
        }
    }

    /**
     * Follows the same pattern as AcceptClick, with its own hash constant and the label
     * "OnDeclineClick".
     */
    final class DeclineClick implements IncomingCallAction {
        public static final DeclineClick INSTANCE = new DeclineClick();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof DeclineClick;
        }

        @Override
        public int hashCode() {
            return -524096321;
        }

        @Override
        public String toString() {
            return "OnDeclineClick";
        }
    }

    /**
     * Its label is "CloseDeclineConfirmationBottomSheet", which is longer than the class name.
     */
    final class CloseDeclineConfirmation implements IncomingCallAction {
        public static final CloseDeclineConfirmation INSTANCE = new CloseDeclineConfirmation();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof CloseDeclineConfirmation;
        }

        @Override
        public int hashCode() {
            return 196626035;
        }

        @Override
        public String toString() {
            return "CloseDeclineConfirmationBottomSheet";
        }
    }

    /**
     * Its label "CloseCallFromBottomSheet" puts the words in a different order from the class
     * name.
     */
    final class CloseFromBottomSheet implements IncomingCallAction {
        public static final CloseFromBottomSheet INSTANCE = new CloseFromBottomSheet();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof CloseFromBottomSheet;
        }

        @Override
        public int hashCode() {
            return -1447071710;
        }

        @Override
        public String toString() {
            return "CloseCallFromBottomSheet";
        }
    }

    /**
     * Its label is "StoryFirstFrameRendered". The hash constants of the five actions are all
     * distinct.
     */
    final class StoryFirstFrame implements IncomingCallAction {
        public static final StoryFirstFrame INSTANCE = new StoryFirstFrame();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof StoryFirstFrame;
        }

        @Override
        public int hashCode() {
            return 772561145;
        }

        @Override
        public String toString() {
            return "StoryFirstFrameRendered";
        }
    }
}
