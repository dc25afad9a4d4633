/*
 * Empty final class that declares no fields and no methods.
 */
package app.core;

public final class EmptyHolderC {
}
