/*
 * Resolves an extras key against layered extras, falling back to the key's own value when nothing
 * is stored.
 */
package app.core;

public abstract class ValueStore {
    public static final Object getEmpty(ImageRequest imageRequest, Extras.ExtrasKey extrasKey) {
        // Looks in the request's extras first, then in the extras of the request defaults, then
        // uses the key's value. A stored null is treated the same as absent.
        Object result = imageRequest.getExtras().get(extrasKey);
        if (result == null) {
            Object fromRepository = imageRequest.getDefaults().getExtras().get(extrasKey);
            return fromRepository == null ? extrasKey.getValue() : fromRepository;
        }
        return result;
    }

    public static final Object getValue(Options options, Extras.ExtrasKey extrasKey) {
        Object value = options.getExtras().get(extrasKey);
        return value == null ? extrasKey.getValue() : value;
    }

    public static final Object onCleared(Extras extras, Extras.ExtrasKey extrasKey) {
        Object value = extras.get(extrasKey);
        return value == null ? extrasKey.getValue() : value;
    }
}
