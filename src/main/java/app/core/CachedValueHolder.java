/*
 * Exposes one static String through the SHARED instance; it is null until some code assigns it.
 */
package app.core;

public final class CachedValueHolder {
    public static String cachedValue;
    public static final CachedValueHolder SHARED = new CachedValueHolder();

    public final String getCachedValue() {
        return cachedValue;
    }
}
