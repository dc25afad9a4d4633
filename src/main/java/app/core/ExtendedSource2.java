/*
 * Extends Source without adding members, which gives implementers a distinct type for the same
 * contract.
 */
package app.core;

public interface ExtendedSource2 extends Source {
}
