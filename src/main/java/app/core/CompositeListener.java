/*
 * Joins CallContext, StateProvider3 and Observer into one type without adding members, so one
 * object can stand in for all three.
 */
package app.core;

public interface CompositeListener<T> extends CallContext<T>, StateProvider3, Observer {}
