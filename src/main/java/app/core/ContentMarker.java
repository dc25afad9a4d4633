package app.core;

/**
 * Adds no members to NavigatorWithScope; it serves only as a distinct type.
 */
public interface ContentMarker<T> extends NavigatorWithScope<T> { }
