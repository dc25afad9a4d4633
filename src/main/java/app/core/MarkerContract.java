package app.core;

/**
 * Adds no members. Anything typed as this is also a RouteDispatcher2.
 */
public interface MarkerContract<T> extends RouteDispatcher2<T> {}
