package app.core;

public abstract class FeatureFlags {

    /**
     * A flag fixed when the app is built.
     */
    public static final class Flag {
        private final boolean enabled;

        Flag(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }

    /**
     * Missing mic and camera access doesn't block the app (for roles allowed so); off, so both
     * stay required.
     */
    public static final Flag permissionsFlag = new Flag(false);

    /** Bottom bars follow the system navigation-bar insets instead of a fixed gap. */
    public static final boolean useSystemBarPadding = true;

    /** Rate-us opens the store's native review at once instead of the app's own sheet. */
    public static final boolean rateUsTapToNative = false;

    /** The floating debug menu; off. */
    public static final boolean enabled = false;

    public static Flag micAndVideo() {
        return permissionsFlag;
    }

    /**
     * Returns false on every call, so branches gated on it are skipped.
     */
    public static boolean isEnabled() {
        return false;
    }
}
