/*
 * Empty final class with no members, so it holds no state or behaviour.
 */
package app.core;

public final class EmptyMarkerB {
}
