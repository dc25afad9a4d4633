/*
 * An immutable value pairing a clock Repository with a map of values. Both are required at
 * construction, and equality, hashing and text are derived from the pair.
 */
package app.core;

import java.util.Map;

public final class SchedulerConfig extends SchedulerConfigBase {
    public final Repository clock;
    public final Map values;

    public SchedulerConfig(Repository repository, Map map) {
        // Null arguments throw NullPointerException. The clock is checked first, so with both null
        // the message is "Null clock".
        if (repository != null) {
            this.clock = repository;
            if (map != null) {
                this.values = map;
                return;
            }
            throw new NullPointerException("Null values");
        }
        throw new NullPointerException("Null clock");
    }

    @Override // app.core.SchedulerConfigBase
    public Repository getClock() {
        return this.clock;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Matches any SchedulerConfigBase through its getters, not only this class, so other
        // implementations with equal parts compare equal.
        if (obj instanceof SchedulerConfigBase) {
            SchedulerConfigBase schedulerConfigBase = (SchedulerConfigBase) obj;
            if (this.clock.equals(schedulerConfigBase.getClock()) && this.values.equals(schedulerConfigBase.getValues())) {
                return true;
            }
        }
        return false;
    }

    @Override // app.core.SchedulerConfigBase
    public Map getValues() {
        return this.values;
    }

    @Override
    public int hashCode() {
        // Arithmetic wraps on int overflow. With both hash codes 0 the result is 1000003 × 1000003
        // = 1000006000009, which wraps to -721379959.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
