/*
 * Empty final class with no members, so it holds no data or behaviour.
 */
package app.core;

public final class EmptyMarkerE {
}
