/*
 * Holds a static composition local whose default, produced by defaultContent, is null, so reading
 * it without a provider yields null.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ContentLocals {

    public static final ProvidableCompositionLocal localContent = CompositionLocalKt.staticCompositionLocalOf(() -> defaultContent());

    public static final ImageLoader2 defaultContent() {
        return null;
    }

    public static final ProvidableCompositionLocal getLocalContent() {
        return localContent;
    }

}
