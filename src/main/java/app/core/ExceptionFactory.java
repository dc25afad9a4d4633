/*
 * Creates a new InspectionCompanion.UninitializedPropertyMapException on every call and keeps the
 * platform class reference inside one static helper.
 */
package app.core;

import android.view.inspector.InspectionCompanion;

public abstract class ExceptionFactory {
    public static InspectionCompanion.UninitializedPropertyMapException createUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }
}
