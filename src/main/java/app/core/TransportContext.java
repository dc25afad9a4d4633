/*
 * Describes a transport by its name, priority and optional raw extras. The builder chosen in
 * newBuilder supplies the concrete class. Derived contexts are always built fresh through that
 * builder, never changed in place.
 */
package app.core;

import android.util.Base64;

public abstract class TransportContext {

    public static abstract class TransportContextBuilder {
        public abstract TransportContext build();

        public abstract TransportContextBuilder setExtras(byte[] bArr);

        public abstract TransportContextBuilder setName(String str);

        public abstract TransportContextBuilder setPriority(Priority priority);
    }

    /**
     * The priority is preset to DEFAULT, so a context built without setPriority still has a
     * priority.
     */
    public static TransportContextBuilder newBuilder() {
        return new TransportContextImpl.TransportContextBuilderImpl().setPriority(Priority.DEFAULT);
    }

    public abstract byte[] getExtras();

    public abstract String getName();

    public abstract Priority getPriority();

    /**
     * Returns true for any non-null array, so an empty array also counts as having extras.
     */
    public boolean hasExtras() {
        return getExtras() != null;
    }

    /**
     * Copies the name and extras into a new context and replaces only the priority; the receiver
     * is left unchanged.
     */
    public TransportContext withPriority(Priority priority) {
        return newBuilder().setName(getName()).setPriority(priority).setExtras(getExtras()).build();
    }

    /**
     * Flag 2 is Base64.NO_WRAP, so the extras print on one line; when extras are null an empty
     * string is printed instead.
     */
    public final String toString() {
        return String.format("TransportContext(%s, %s, %s)", getName(), getPriority(), getExtras() == null ? "" : Base64.encodeToString(getExtras(), 2));
    }
}
