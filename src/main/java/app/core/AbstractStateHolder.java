/*
 * Declares an empty abstract subclass of BaseStateModel that adds no members of its own.
 */
package app.core;

public abstract class AbstractStateHolder extends BaseStateModel {
}
