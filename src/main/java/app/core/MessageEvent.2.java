/*
 * Declares an empty interface named MessageEvent with no methods.
 */
package app.core;

public interface MessageEvent {}
