/*
 * Empty final class; it declares no state and no behavior.
 */
package app.core;

public final class UnusedMarkerC {}
