/*
 * Empty final class that declares no fields or methods at all.
 */
package app.core;

public final class UnusedMarkerB {}
