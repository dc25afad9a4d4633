/*
 * An empty final class with no fields, constructors or methods beyond the defaults.
 */
package app.core;

public final class UnusedMarkerE {
}
