/*
 * Defines typed extras keys for image request options, each built with its default value. Static
 * accessors read these keys from an ImageRequest or an Options object. Accessors that take an
 * ImageRequest go through ValueStore.resolveFromSession, and those that take an Options go through
 * resolveFromStore. Each accessor casts the result to that key's value type.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import androidx.lifecycle.Lifecycle;

public abstract class RequestRatio {

    public static final Extras.ExtrasKey SCALE_KEY = new Extras.ExtrasKey(Transformation.ScaleMode.DEFAULT);
    public static final Extras.ExtrasKey ALLOW_RGB565_KEY = new Extras.ExtrasKey(Boolean.TRUE);
    /**
     * Hardware bitmaps default to off, while RGB565 and conversion to a bitmap default to on.
     */
    public static final Extras.ExtrasKey ALLOW_HARDWARE_KEY = new Extras.ExtrasKey(Boolean.FALSE);
    public static final Extras.ExtrasKey ALLOW_CONVERSION_KEY = new Extras.ExtrasKey(Boolean.TRUE);
    /**
     * The lifecycle key is the only one here whose default is null.
     */
    public static final Extras.ExtrasKey LIFECYCLE_KEY = new Extras.ExtrasKey(null);
    public static final Extras.ExtrasKey COLOR_SPACE_KEY = new Extras.ExtrasKey(DrawableUtilsKt.getColorSpace());
    public static final Extras.ExtrasKey CONFIG_KEY = new Extras.ExtrasKey(DrawableUtilsKt.getHardwareConfig());

    public static final Transformation.ScaleMode getScale(ImageRequest $this$scale) {
        return (Transformation.ScaleMode) ValueStore.resolveFromSession($this$scale, SCALE_KEY);
    }

    public static final Lifecycle getLifecycle(ImageRequest $this$lifecycle) {
        return (Lifecycle) ValueStore.resolveFromSession($this$lifecycle, LIFECYCLE_KEY);
    }

    /**
     * The companion argument is only a receiver. The same CONFIG_KEY instance is always returned,
     * whatever is passed.
     */
    public static final Extras.ExtrasKey getDefaultConfig(Extras.ExtrasKey.ExtrasKeyCompanion key) {
        return CONFIG_KEY;
    }

    public static final Bitmap.Config getConfig(ImageRequest $this$config) {
        return (Bitmap.Config) ValueStore.resolveFromSession($this$config, CONFIG_KEY);
    }

    public static final Bitmap.Config getConfigFromDrawable(Options $this$config) {
        return (Bitmap.Config) ValueStore.resolveFromStore($this$config, CONFIG_KEY);
    }

    public static final ColorSpace getColorSpace(Options $this$colorSpace) {
        return (ColorSpace) ValueStore.resolveFromStore($this$colorSpace, COLOR_SPACE_KEY);
    }

    /**
     * Like getDefaultConfig, this ignores the companion passed in and always returns the shared
     * ALLOW_HARDWARE_KEY.
     */
    public static final Extras.ExtrasKey getDefaultAllowHardware(Extras.ExtrasKey.ExtrasKeyCompanion key) {
        return ALLOW_HARDWARE_KEY;
    }

    public static final boolean getAllowHardware(ImageRequest $this$allowHardware) {
        // The result is unboxed from Boolean, so a null resolved value would throw a
        // NullPointerException here.
        return (Boolean) ValueStore.resolveFromSession($this$allowHardware, ALLOW_HARDWARE_KEY);
    }

    public static final boolean getAllowHardwareFromDrawable(Options $this$allowHardware) {
        return (Boolean) ValueStore.resolveFromStore($this$allowHardware, ALLOW_HARDWARE_KEY);
    }

    public static final boolean getAllowRgb565(ImageRequest $this$allowRgb565) {
        return (Boolean) ValueStore.resolveFromSession($this$allowRgb565, ALLOW_RGB565_KEY);
    }

    public static final boolean getAllowConversion(Options $this$allowConversionToBitmap) {
        return (Boolean) ValueStore.resolveFromStore($this$allowConversionToBitmap, ALLOW_CONVERSION_KEY);
    }

}
