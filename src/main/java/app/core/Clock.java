package app.core;

public interface Clock {
    kotlin.time.d now();

    /**
     * A single shared instance whose now() delegates to MonotonicTime.now().
     */
    final class SystemClock implements Clock {
        public static final Clock.SystemClock INSTANCE = new Clock.SystemClock();

        @Override
        public kotlin.time.d now() {
            return MonotonicTime.now();
        }
    }
}
