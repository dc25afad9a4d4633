package app.core;

/**
 * Declares an empty interface with no methods.
 */
public interface UnusedMarkerE {
}
