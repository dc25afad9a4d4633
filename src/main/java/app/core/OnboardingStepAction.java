/*
 * Two singleton navigation actions, moving to the next or the previous step. Each is compared by
 * type only and has a fixed hash code and its class name as text.
 */
package app.core;

public interface OnboardingStepAction {
  public final class NextStep implements OnboardingStepAction {
    public static final NextStep INSTANCE = new NextStep();

    @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // With no fields, the type check alone decides equality, so any NextStep equals
            // INSTANCE.
            if (!(other instanceof NextStep)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is a fixed constant, which keeps it consistent with the type-only equality.
            return -1578847896;
        }

        @Override
        public String toString() {
            return "NextStep";
        }
}

  public final class PreviousStep implements OnboardingStepAction {
    public static final PreviousStep INSTANCE = new PreviousStep();

    @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The same type-only rule applies, so a NextStep never equals a PreviousStep.
            if (!(other instanceof PreviousStep)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 2054001388;
        }

        @Override
        public String toString() {
            return "PreviousStep";
        }
}
}
