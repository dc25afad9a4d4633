/*
 * Supplies the CPU core count through the ValueSupplier interface, asking CpuInfo again on every
 * get call instead of caching the number.
 */
package app.core;

public final class CoreCountSupplier implements ValueSupplier<Integer> {
    /**
     * The nested Holder's static field is set when Holder is first touched, so every getInstance
     * call returns the same object.
     */
    public abstract static class Holder {
        public static final CoreCountSupplier INSTANCE = new CoreCountSupplier();

        public static CoreCountSupplier getInstance() {
            return INSTANCE;
        }
    }

    public static CoreCountSupplier getInstance() {
        return Holder.getInstance();
    }


    public static int getCoreCount() {
        return CpuInfo.getCoreCount();
    }

    @Override
    public Integer get() {
        return getCoreCount();
    }


}
