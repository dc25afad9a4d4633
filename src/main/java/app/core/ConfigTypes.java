/*
 * Holds one optional ConfigValue as an immutable RequestPolicy, created directly or through its
 * Builder, where setPolicy stores the value and build wraps it.
 */
package app.core;

public final class ConfigTypes extends RequestPolicy {
    public final ConfigValue prequest;

    public static final class Builder extends RequestPolicy.Builder {
        public ConfigValue prequest;

        @Override
        public RequestPolicy.Builder setPolicy(ConfigValue configValue) {
            this.prequest = configValue;
            return this;
        }

        @Override
        public RequestPolicy build() {
            // If build is called before setPolicy, the policy holds null.
            return new ConfigTypes(this.prequest);
        }
    }

    public ConfigTypes(ConfigValue configValue) {
        this.prequest = configValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality accepts any RequestPolicy, not only this class, and compares just the policy
        // values; two null values count as equal.
        if (obj instanceof RequestPolicy) {
            RequestPolicy requestPolicy = (RequestPolicy) obj;
            ConfigValue configValue = this.prequest;
            ConfigValue policy = requestPolicy.getPolicy();
            if (configValue != null) {
                return configValue.equals(policy);
            }
            if (policy == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public ConfigValue getPolicy() {
        return this.prequest;
    }

    @Override
    public int hashCode() {
        ConfigValue configValue = this.prequest;
        // The hash is the value's hash, or 0 for null, XORed with 1000003, so a null policy hashes
        // to 1000003.
        return (configValue == null ? 0 : configValue.hashCode()) ^ 1000003;
    }

    @Override
    public String toString() {
        return "ExternalPrivacyContext{prequest=" + this.prequest + "}";
    }
}
