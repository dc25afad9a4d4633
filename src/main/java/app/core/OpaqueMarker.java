package app.core;

/**
 * Marker interface with no methods, used only as a type.
 */
public interface OpaqueMarker {
}
