/*
 * Subinterface of DataSource2 that declares no members of its own.
 */
package app.core;

public interface ExtendedSource extends DataSource2 {

}
