/*
 * Holds three ExtrasKey constants, made with "GET", NetworkHeaders.EMPTY and null. Each getter
 * reads its key's value from an Options object through ValueStore.get, casting it to the expected
 * type.
 */
package app.core;

public abstract class RequestKeys {
    public static final ExtrasKey<String> methodKey = new ExtrasKey<>("GET");
    public static final ExtrasKey<NetworkHeaders> protocolKey = new ExtrasKey<>(NetworkHeaders.EMPTY);
    public static final ExtrasKey<RequestBody> defaultKey = new ExtrasKey<>(null);

    /**
     * The body value is passed to TypeChecks.checkCast before it is returned.
     */
    public static final RequestBody requireTag(Options tags) {
        RequestBody body = (RequestBody) ValueStore.get(tags, defaultKey);
        TypeChecks.checkCast(body);
        return body;
    }

    public static final NetworkHeaders getProtocol(Options tags) {
        NetworkHeaders protocol = (NetworkHeaders) ValueStore.get(tags, protocolKey);
        return protocol;
    }

    public static final String getMethod(Options tags) {
        String method = (String) ValueStore.get(tags, methodKey);
        return method;
    }
}
