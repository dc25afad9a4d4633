package app.core;

public abstract class FeatureFlags {

    /**
     * Returns false on every call, so branches gated on it are skipped.
     */
    public static boolean isEnabled() {
        return false;
    }
}
