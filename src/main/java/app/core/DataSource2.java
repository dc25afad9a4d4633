/*
 * Declares a load contract in suspend style, plus two shared constants: an empty no-op marker and
 * a default source built from Decoder2.DEFAULT.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface DataSource2 {
    public static final NoOpSource EMPTY = NoOpSource.INSTANCE;
    public static final DataSource2 DEFAULT = DataSources.of(Decoder2.DEFAULT);

    Object load(Continuation continuation);

    public static final class NoOpSource {
        public static final NoOpSource INSTANCE = new NoOpSource();
    }
}
