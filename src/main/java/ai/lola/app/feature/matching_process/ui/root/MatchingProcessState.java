/*
 * Models the matching flow as five stateless states. Each state is a final class with one shared
 * INSTANCE, so callers can compare and switch on the current state without carrying data. None of
 * them holds fields, so equality rests on the type alone, and a state change means swapping one
 * instance for another.
 */
package ai.lola.app.feature.matching_process.ui.root;

public interface MatchingProcessState {
    public final class AcceptNext implements MatchingProcessState {
        public static final AcceptNext INSTANCE = new AcceptNext();

        /**
         * Equality tests the class with instanceof rather than identity, so a second instance made
         * through the implicit public constructor still equals INSTANCE. The fixed hashCode keeps
         * equal objects hashing alike. Every state below repeats this pattern.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AcceptNext)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return 671719187;
        }

        @Override
        public String toString() {
            // toString returns the bare class name, so logs show the state without an identity
            // hash suffix.
            return "AcceptNext";
        }
    }

    public final class Connecting implements MatchingProcessState {
        public static final Connecting INSTANCE = new Connecting();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Connecting)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return 1123233200;
        }

        @Override
        public String toString() {
            return "Connecting";
        }
    }

    public final class InCall implements MatchingProcessState {
        public static final InCall INSTANCE = new InCall();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof InCall)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return 560450587;
        }

        @Override
        public String toString() {
            return "InCall";
        }
    }

    /**
     * None is an ordinary member of the set rather than a null, so code that needs an empty state
     * can hold None.INSTANCE instead of null.
     */
    public final class None implements MatchingProcessState {
        public static final None INSTANCE = new None();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof None)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return -370214864;
        }

        @Override
        public String toString() {
            return "None";
        }
    }

    public final class Searching implements MatchingProcessState {
        public static final Searching INSTANCE = new Searching();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Searching)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return -515833022;
        }

        @Override
        public String toString() {
            return "Searching";
        }
    }
}
