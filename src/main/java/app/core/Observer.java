/*
 * A party that watches a call's state; CompositeListener joins it with CallContext and
 * StateProvider3.
 */
package app.core;

public interface Observer {
}
