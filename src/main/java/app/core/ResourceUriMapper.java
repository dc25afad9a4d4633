/*
 * Maps an integer resource id to an android.resource URI under the app's package name, or to null
 * when the id names no resource.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceUriMapper implements DataMapper {
    public final boolean isValidResource(int resId, Context context) {
        try {
            // getResourceEntryName throws NotFoundException for unknown ids, which becomes false
            // here.
            return context.getResources().getResourceEntryName(resId) != null;
        } catch (Resources.NotFoundException unused) {
            return false;
        }
    }

    public AssetUri mapResource(int resourceId, Options options) {
        if (!isValidResource(resourceId, options.getContext())) {
            return null;
        }
        return UrlKt.parseUrlWithDefaults$default("android.resource://" + options.getContext().getPackageName() + '/' + resourceId, null, 1, null);
    }

    @Override
    public Object map(Object data, Options options) {
        // data must be a Number; any other type fails the cast.
        return mapResource(((Number) data).intValue(), options);
    }
}
