/*
 * Closed set of screen actions, each one a stateless singleton reached through INSTANCE. Every
 * class treats any instance of itself as equal, returns a fixed hash code and prints a short name,
 * so the values can serve as keys and be told apart by type checks. UnlockReason is a nested
 * subtype grouping three of the actions, so code can match them together or one by one.
 */
package app.core;

public interface ScreenAction {

    /**
     * Singleton action whose printed name is Back rather than its class name.
     */
    public final class BackAction implements ScreenAction {
        public static final BackAction INSTANCE = new BackAction();

        public boolean equals(Object obj) {
            // A type match is enough, so a second instance, if one were ever made, still equals
            // INSTANCE.
            return this == obj || (obj instanceof BackAction);
        }

        public int hashCode() {
            // The fixed hash stays consistent with equals, since all instances are equal to each
            // other.
            return -710157591;
        }

        public String toString() {
            return "Back";
        }
    }

    public final class Blocked implements ScreenAction {
        public static final Blocked INSTANCE = new Blocked();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof Blocked);
        }

        public int hashCode() {
            return 1029977258;
        }

        public String toString() {
            return "Blocked";
        }
    }

    /**
     * Sub-group of actions; matching on UnlockReason catches DebugUnlock, FeatureInProgress and
     * NoMailAccounts at once, while each still counts as a ScreenAction.
     */
    public interface UnlockReason extends ScreenAction {

        /**
         * Singleton reason, equal to any DebugUnlock instance and printed under its own class
         * name.
         */
        public final class DebugUnlock implements UnlockReason {
            public static final DebugUnlock INSTANCE = new DebugUnlock();

            public boolean equals(Object obj) {
                return this == obj || (obj instanceof DebugUnlock);
            }

            public int hashCode() {
                return -303450853;
            }

            public String toString() {
                return "DebugUnlock";
            }
        }

        /**
         * Singleton reason with the same type-based equality as its siblings.
         */
        public final class FeatureInProgress implements UnlockReason {
            public static final FeatureInProgress INSTANCE = new FeatureInProgress();

            public boolean equals(Object obj) {
                return this == obj || (obj instanceof FeatureInProgress);
            }

            public int hashCode() {
                return 281128108;
            }

            public String toString() {
                return "FeatureInProgress";
            }
        }

        /**
         * Singleton reason with the same type-based equality as its siblings.
         */
        public final class NoMailAccounts implements UnlockReason {
            public static final NoMailAccounts INSTANCE = new NoMailAccounts();

            public boolean equals(Object obj) {
                return this == obj || (obj instanceof NoMailAccounts);
            }

            public int hashCode() {
                return 409147130;
            }

            public String toString() {
                return "NoMailAccounts";
            }
        }
    }

    /**
     * Singleton action outside UnlockReason, so an UnlockReason check does not match it.
     */
    public final class ConnectionMode implements ScreenAction {
        public static final ConnectionMode INSTANCE = new ConnectionMode();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof ConnectionMode);
        }

        public int hashCode() {
            return -2144974557;
        }

        public String toString() {
            return "ConnectionMode";
        }
    }

    /**
     * Singleton action, distinct from the DebugUnlock reason: a Debug value never equals
     * DebugUnlock.INSTANCE.
     */
    public final class Debug implements ScreenAction {
        public static final Debug INSTANCE = new Debug();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof Debug);
        }

        public int hashCode() {
            return -538083183;
        }

        public String toString() {
            return "Debug";
        }
    }

    /**
     * Singleton action, distinct from Notification: the two classes never compare equal.
     */
    public final class LiveNotification implements ScreenAction {
        public static final LiveNotification INSTANCE = new LiveNotification();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof LiveNotification);
        }

        public int hashCode() {
            return 1311600377;
        }

        public String toString() {
            return "LiveNotification";
        }
    }

    /**
     * Singleton action with the same type-based equality as the others.
     */
    public final class ManageAccount implements ScreenAction {
        public static final ManageAccount INSTANCE = new ManageAccount();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof ManageAccount);
        }

        public int hashCode() {
            return 384001350;
        }

        public String toString() {
            return "ManageAccount";
        }
    }

    /**
     * Singleton action with the same type-based equality as the others.
     */
    public final class MediaGallery implements ScreenAction {
        public static final MediaGallery INSTANCE = new MediaGallery();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof MediaGallery);
        }

        public int hashCode() {
            return 1531407056;
        }

        public String toString() {
            return "MediaGallery";
        }
    }

    /**
     * Singleton action, distinct from LiveNotification despite the similar name.
     */
    public final class Notification implements ScreenAction {
        public static final Notification INSTANCE = new Notification();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof Notification);
        }

        public int hashCode() {
            return -1991557907;
        }

        public String toString() {
            return "Notification";
        }
    }
}
