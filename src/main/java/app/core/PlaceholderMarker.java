/*
 * Empty final class declaring no members, state or behaviour at all.
 */
package app.core;

public final class PlaceholderMarker {}
