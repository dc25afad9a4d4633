/*
 * Empty final class that declares nothing, so it has no state or behaviour.
 */
package app.core;

public final class EmptyMarkerG {
}
