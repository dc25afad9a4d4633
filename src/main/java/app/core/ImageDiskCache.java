/*
 * Supplies one lazily built disk cache stored under coil3_disk_cache in the system temporary
 * directory. The first getDiskCache or getDefaultDiskCache call builds it, and later calls return
 * that same instance.
 */
package app.core;

import kotlin.Lazy;
import okio.FileSystem;

public abstract class ImageDiskCache {
    public static final Lazy diskCacheLazy = LazyDelegatesKt.lazy(() -> createDiskCache());

    public static final DiskCacheApi getDiskCache() {
        return (DiskCacheApi) diskCacheLazy.getValue();
    }

    /**
     * Each direct call builds a new cache, separate from the lazy shared one.
     */
    public static final DiskCacheApi createDiskCache() {
        return new DiskCacheApi.Builder().setDirectory(FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache")).build();
    }

    public static final DiskCacheApi getDefaultDiskCache() {
        return getDiskCache();
    }
}
