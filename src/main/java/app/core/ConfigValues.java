/*
 * Typed extras keys, each carrying its default, plus accessors that read a value from a metrics
 * builder's request extras and cast it to the expected type.
 */
package app.core;

public abstract class ConfigValues {
    /**
     * Its default of 4 is what getCount returns when the extras hold no value for this key.
     */
    public static final Extras.ExtrasKey defaultIntKey = new Extras.ExtrasKey(4);
    public static final Extras.ExtrasKey defaultModeKey = new Extras.ExtrasKey(MimeTypeFilter.IMAGE_MIME);
    public static final Extras.ExtrasKey defaultFlagKey = new Extras.ExtrasKey(Boolean.TRUE);
    public static final Extras.ExtrasKey defaultScaleKey = new Extras.ExtrasKey(Double.valueOf(1.0d));

    public static final int getCount(CacheComponent.MetricsBuilder metricsBuilder) {
        // Goes through Number so whatever numeric type is stored converts to int.
        return ((Number) ExtrasKt.getOrDefault(metricsBuilder.getRequest().getExtras(), defaultIntKey)).intValue();
    }

    /**
     * The default for this key is MimeTypeFilter.IMAGE_MIME.
     */
    public static final MimeTypeFilter getMode(CacheComponent.MetricsBuilder metricsBuilder) {
        return (MimeTypeFilter) ExtrasKt.getOrDefault(metricsBuilder.getRequest().getExtras(), defaultModeKey);
    }

    public static final double getScale(CacheComponent.MetricsBuilder metricsBuilder) {
        return ((Number) ExtrasKt.getOrDefault(metricsBuilder.getRequest().getExtras(), defaultScaleKey)).doubleValue();
    }

    public static final boolean isEnabled(CacheComponent.MetricsBuilder metricsBuilder) {
        return ((Boolean) ExtrasKt.getOrDefault(metricsBuilder.getRequest().getExtras(), defaultFlagKey)).booleanValue();
    }
}
