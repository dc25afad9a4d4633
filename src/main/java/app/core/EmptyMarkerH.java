/*
 * Empty final class with no fields or methods, so it carries no state.
 */
package app.core;

public final class EmptyMarkerH {
}
