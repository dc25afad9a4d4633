/*
 * One-method transform: apply takes any object and returns an object, and implementations choose
 * the types.
 */
package app.core;

public interface RequestConfig {
    Object apply(Object obj);
}
