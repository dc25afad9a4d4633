/*
 * Declares a text provider that adds a composable-time accessor returning an AnnotatedString.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;

public interface AnnotatedTextProvider extends TextProviderBase {
    AnnotatedString getAnnotatedText(Composer composer, int i);
}
