/*
 * Joins CollectionDataSource and RouteLoader into one type, adding no members.
 */
package app.core;

public interface ComposableSource extends CollectionDataSource, RouteLoader {
}
