/*
 * Empty final class with nothing declared, so it carries no state.
 */
package app.core;

public final class EmptyMarkerC {
}
