/*
 * Abstract holder of a single ConfigValue policy, built only through a builder backed by
 * ConfigTypes.ConfigBuilder.
 */
package app.core;

public abstract class RequestPolicy {

    public static Builder builder() {
        return new ConfigTypes.ConfigBuilder();
    }

    public abstract ConfigValue getPolicy();

    public static abstract class Builder {
        public abstract RequestPolicy build();

        public abstract Builder setPolicy(ConfigValue policy);
    }
}
