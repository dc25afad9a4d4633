package app.core;

public interface Clock {
    kotlin.time.Instant now();

    /**
     * A single shared instance whose now() delegates to the system clock.
     */
    final class SystemClock implements Clock {
        public static final Clock.SystemClock INSTANCE = new Clock.SystemClock();

        @Override
        public kotlin.time.Instant now() {
            return kotlin.time.Clock.System.INSTANCE.now();
        }
    }
}
