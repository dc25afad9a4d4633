/*
 * Declares four Extras keys and typed getters that read them from Options through ValueStore. The
 * error, retry and close keys are built with null and the counter key with -1.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public abstract class ShopState {
    public static final Extras.ExtrasKey errorKey = new Extras.ExtrasKey(null);
    public static final Extras.ExtrasKey retryKey = new Extras.ExtrasKey(null);
    public static final Extras.ExtrasKey closeKey = new Extras.ExtrasKey(null);
    public static final Extras.ExtrasKey counterKey = new Extras.ExtrasKey(-1);

    public static final ErrorInfo getErrorInfo(Options options) {
        Object value = ValueStore.get(options, errorKey);
        ColorUtils2.validate(value);
        return null;
    }

    /**
     * The stored value is cast to Function0, so a value of any other type throws
     * ClassCastException.
     */
    public static final Function0 getCloseAction(Options options) {
        return (Function0)ValueStore.get(options, closeKey);
    }

    public static final Function0 getRetryAction(Options options) {
        return (Function0)ValueStore.get(options, retryKey);
    }

    /**
     * Unboxing through Number accepts any numeric box, such as Integer or Long; a null value
     * throws NullPointerException.
     */
    public static final int getCounter(Options options) {
        return ((Number)ValueStore.get(options, counterKey)).intValue();
    }
}
