/*
 * Empty final class with only a public no-argument constructor; it carries no state.
 */
package app.core;

public final class EmptyMarker { public EmptyMarker() { } }
