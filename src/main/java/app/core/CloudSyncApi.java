package app.core;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface CloudSyncApi {
    /**
     * Both calls take a Continuation, so the result comes back through it when the call resumes.
     */
    Object fetchRecord(String version, Continuation continuation);

    Object uploadBatch(String version, List batch, Continuation continuation);

    public interface SyncFailure {
        /**
         * Stateless singleton. equals is true for any instance of the type, and the constant
         * hashCode keeps hashing consistent with that.
         */
        public final class SerializationFailure implements SyncFailure {
            public static final SerializationFailure INSTANCE = new SerializationFailure();

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SerializationFailure)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return -196558563;
            }

            public String toString() {
                return "SerializationError";
            }
        }
    }
}
