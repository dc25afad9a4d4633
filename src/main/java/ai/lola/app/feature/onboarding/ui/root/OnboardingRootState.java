/*
 * Lists the states of the onboarding root: two dataless singletons, Locker and Main, and an enum
 * of follow-up screens. They share one interface, so a single value can hold any of them.
 */
package ai.lola.app.feature.onboarding.ui.root;

public interface OnboardingRootState {
    public final class Locker implements OnboardingRootState {
        public static final Locker INSTANCE = new Locker();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Locker)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return 213400456;
        }

        @Override
        public String toString() {
            return "Locker";
        }
    }

    public final class Main implements OnboardingRootState {
        public static final Main INSTANCE = new Main();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Main)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return 1662806569;
        }

        @Override
        public String toString() {
            return "Main";
        }
    }

    /**
     * The onboarding screen that follows a finished step.
     */
    public enum Next implements OnboardingRootState {
        /**
         * Enum constants compare by identity and need no equals override, unlike the classes
         * above. Their declared order fixes their ordinal values.
         */
        Interests,
        Avatar,
        SpecialOffer
    }
}
