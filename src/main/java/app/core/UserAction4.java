package app.core;

/**
 * Adds nothing to RouteDispatcher2; it exists only as a distinct type.
 */
public interface UserAction4<T> extends RouteDispatcher2<T> {
}
