/*
 * Exception whose message names the resource path that was not found.
 */
package app.core

internal class MissingResourceException(path: String) : Exception("Missing resource with path: $path")
