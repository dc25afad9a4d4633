/*
 * Supplies a new Config.Builder on every factory() call, so no two callers share builder state.
 */
package app.core;

public final class BuilderFactory implements BuilderProvider {

    @Override
    public Config.Builder factory() {
        return new Config.Builder();
    }
}
