/*
 * Empty abstract class with no members, state or behaviour declared.
 */
package app.core;

public abstract class EmptyBase3 {}
