/*
 * Builds a ContextBinding from three injected providers: every get() asks each provider again and
 * returns a new binding. newInstance builds a binding straight from values that are passed in.
 */
package app.core;

import android.content.Context;

public final class ProviderFactory implements ValueSupplier {

    public final InstanceProvider contextProvider;
    public final InstanceProvider nameProvider;
    public final InstanceProvider idProvider;

    public ProviderFactory(InstanceProvider contextProvider, InstanceProvider nameProvider, InstanceProvider idProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.idProvider = idProvider;
    }

    public static ProviderFactory create(InstanceProvider contextProvider, InstanceProvider nameProvider, InstanceProvider idProvider) {
        return new ProviderFactory(contextProvider, nameProvider, idProvider);
    }

    public static ContextBinding newInstance(Context context, String str, int i) {
        return new ContextBinding(context, str, i);
    }

    @Override
    public ContextBinding get() {
        // The id is cast to Integer and unboxed into the int parameter, so a provider that returns
        // null throws NullPointerException here.
        return newInstance((Context) contextProvider.get(), (String) nameProvider.get(), (Integer) idProvider.get());
    }
}
