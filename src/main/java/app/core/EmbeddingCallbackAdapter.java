/*
 * Stores an EmbeddingCompat so it can be passed where the window extensions library expects a
 * Function callback.
 */
package app.core;

import androidx.window.embedding.EmbeddingCompat;
import androidx.window.extensions.core.util.function.Function;

public final class EmbeddingCallbackAdapter implements Function {
    public final EmbeddingCompat compat;

    public EmbeddingCallbackAdapter(EmbeddingCompat embeddingCompat) {
        this.compat = embeddingCompat;
    }
}
