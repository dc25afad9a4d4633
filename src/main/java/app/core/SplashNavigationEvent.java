/*
 * Navigation targets the splash screen can emit: the locker, login, main or onboarding screen.
 * Each target is a stateless singleton with its INSTANCE constant. Equality goes by type alone,
 * the hash code is a fixed constant, and toString returns the bare type name, so two events are
 * equal exactly when they lead to the same target.
 */
package app.core;

public interface SplashNavigationEvent {

    public static final class ToLocker implements SplashNavigationEvent {
        public static final ToLocker INSTANCE = new ToLocker();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any ToLocker equals any other ToLocker, not only INSTANCE, which matches the
            // constant hash.
            if (!(other instanceof ToLocker)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The constant hash is consistent with type-only equality.
            return -191232276;
        }

        @Override
        public String toString() {
            return "ToLocker";
        }
    }

    public static final class ToLogin implements SplashNavigationEvent {
        public static final ToLogin INSTANCE = new ToLogin();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // As with the other targets, type alone decides equality.
            if (!(other instanceof ToLogin)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 825118997;
        }

        @Override
        public String toString() {
            return "ToLogin";
        }
    }

    public static final class ToMain implements SplashNavigationEvent {
        public static final ToMain INSTANCE = new ToMain();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any ToMain equals any other ToMain.
            if (!(other instanceof ToMain)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1358840179;
        }

        @Override
        public String toString() {
            return "ToMain";
        }
    }

    public static final class ToOnboarding implements SplashNavigationEvent {
        public static final ToOnboarding INSTANCE = new ToOnboarding();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any ToOnboarding equals any other ToOnboarding.
            if (!(other instanceof ToOnboarding)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 651165679;
        }

        @Override
        public String toString() {
            return "ToOnboarding";
        }
    }
}
