/*
 * Adds the image loading components for three source types to a component registry builder.
 */
package app.core;

import java.io.File;
import java.nio.ByteBuffer;

import kotlin.jvm.internal.Reflection;

public abstract class TypeAdapterRegistry {
    /**
     * Adds a mapper for File, then fetcher factories for AssetUri and for ByteBuffer, chaining
     * each call on the returned builder. It returns the final builder so the caller can keep
     * chaining.
     */
    public static final ComponentRegistry2.Builder registerAdapters(ComponentRegistry2.Builder builder, CacheComponent.MetricsBuilder metricsBuilder) {
        return builder.addMapper(new FileMapper(), Reflection.getOrCreateKotlinClass(File.class))
                .addFetcherFactory(new JarFileFetcher.Factory(), Reflection.getOrCreateKotlinClass(AssetUri.class))
                .addFetcherFactory(new ByteBufferFetcher.ByteBufferFetcherFactory(), Reflection.getOrCreateKotlinClass(ByteBuffer.class));
    }
}
