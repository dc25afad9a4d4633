/*
 * Two singleton step directions, each with a fixed toString, a constant hash and equality by type.
 */
package app.core;

public interface StepDirection {

    /**
     * equals treats every NextStep as equal, not only INSTANCE, which matches the constant
     * hashCode.
     */
    final class NextStep implements StepDirection {
        public static final NextStep INSTANCE = new NextStep();

        @Override
        public String toString() {
            return "NextStep";
        }

        @Override
        public int hashCode() {
            return -1878500582;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                // instanceof is false for null, so equals(null) returns false.
                return !(other instanceof NextStep) ? false : true;
            }
        }

    }

    /**
     * Follows the same rules as NextStep: equality by type and a constant hash.
     */
    final class PreviousStep implements StepDirection {
        public static final PreviousStep INSTANCE = new PreviousStep();

        @Override
        public String toString() {
            return "PreviousStep";
        }

        @Override
        public int hashCode() {
            return -161410146;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return !(other instanceof PreviousStep) ? false : true;
            }
        }
    }
}
