package app.core;

/**
 * Adds no members to RouteDispatcher2; it serves only as a distinct type.
 */
public interface ContentMarker<T> extends RouteDispatcher2<T> { }
