/*
 * Contract for deriving a string key from an arbitrary object plus image options.
 */
package app.core;

public interface KeyResolver {
    String key(Object obj, ImageOptions imageOptions);
}
