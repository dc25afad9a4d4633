package app.core;

/** A loader of routes (ComposableSource joins it with a CollectionDataSource). */
public interface RouteLoader {
    /** Leaves the current screen or panel. */
    void goBack();
}
