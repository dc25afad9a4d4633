/*
 * Event type for the splash flow, with a single CheckLoginStep event as a singleton.
 */
package app.core;

public interface SplashEvent {

    public static final class CheckLoginStep implements SplashEvent {
        public static final CheckLoginStep INSTANCE = new CheckLoginStep();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof CheckLoginStep;
        }

        @Override
        public int hashCode() {
            return 370754928;
        }

        @Override
        public String toString() {
            return "CheckLoginStep";
        }
    }
}
