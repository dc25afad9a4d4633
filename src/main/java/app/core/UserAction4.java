package app.core;

/**
 * Adds nothing to NavigatorWithScope; it exists only as a distinct type.
 */
public interface UserAction4<T> extends NavigatorWithScope<T> {
}
