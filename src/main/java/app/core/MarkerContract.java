package app.core;

/**
 * Adds no members. Anything typed as this is also a NavigatorWithScope.
 */
public interface MarkerContract<T> extends NavigatorWithScope<T> {}
