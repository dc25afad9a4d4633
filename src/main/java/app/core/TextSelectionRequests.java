/*
 * Creates a TextSelection.Request.Builder for the text range from startIndex to endIndex.
 */
package app.core;

import android.view.textclassifier.TextSelection;

public abstract class TextSelectionRequests {

    public static TextSelection.Request.Builder newRequestBuilder(
            CharSequence text, int startIndex, int endIndex) {
        return new TextSelection.Request.Builder(text, startIndex, endIndex);
    }
}
