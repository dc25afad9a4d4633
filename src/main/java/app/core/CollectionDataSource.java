package app.core;

/** A source of a collection's items (ComposableSource joins it with a RouteLoader). */
public interface CollectionDataSource {}
