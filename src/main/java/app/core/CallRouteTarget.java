/*
 * Extends CallContext without adding members, which gives a distinct type for the same contract.
 */
package app.core;

public interface CallRouteTarget<T> extends CallContext<T> {}
