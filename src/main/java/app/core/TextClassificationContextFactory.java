/*
 * Wraps the TextClassificationContext.Builder constructor, returning a new builder for the given
 * package name and widget type.
 */
package app.core;

import android.view.textclassifier.TextClassificationContext;

public abstract class TextClassificationContextFactory {
    public static TextClassificationContext.Builder create(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }
}
