/*
 * Holds the folder names for MLKit models by kind, along with the context it was built with.
 */
package app.core;

import com.google.android.gms.common.internal.GmsLogger;

/**
 * Holds the MLKit model folder names.
 */
public class ModelFileHelper {
    public static final GmsLogger LOGGER = new GmsLogger("ModelFileHelper", "");

    /**
     * Formats the template with the kind, so "translate" gives
     * "com.google.mlkit.translate.models"; the other two constants follow the same pattern.
     */
    public static final String TRANSLATE_MODELS_DIR = String.format("com.google.mlkit.%s.models", "translate");
    public static final String CUSTOM_MODELS_DIR = String.format("com.google.mlkit.%s.models", "custom");
    public static final String BASE_MODELS_DIR = String.format("com.google.mlkit.%s.models", "base");

    public final MlKitContext mlKitContext;

    public ModelFileHelper(MlKitContext mlKitContext) {
        this.mlKitContext = mlKitContext;
    }
}
