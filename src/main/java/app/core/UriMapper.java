package app.core;

import android.net.Uri;

/**
 * Maps a {@link Uri} to an {@link AssetUri}.
 */
public final class UriMapper implements DataMapper {
    public AssetUri map(Uri data, ImageOptions options) {
        return AssetUriFactory.fromUri(data);
    }

    /**
     * Untyped bridge. Data that is not a Uri fails the cast with ClassCastException.
     */
    @Override
    public Object map(Object data, ImageOptions options) {
        return map((Uri) data, options);
    }
}
