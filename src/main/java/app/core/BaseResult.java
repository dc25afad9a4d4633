/*
 * Empty abstract base type with no fields or methods.
 */
package app.core;

public abstract class BaseResult {}
