/*
 * Abstract class that declares no members; subclasses gain only the type.
 */
package app.core;

public abstract class ViewHolderBase {

}
