/*
 * Abstract class that adds nothing to DelegateBase and serves only as a distinct subtype.
 */
package app.core;

public abstract class BaseDelegate extends DelegateBase { }
