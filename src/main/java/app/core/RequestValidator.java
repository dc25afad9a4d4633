/*
 * Rejects an ImageRequest that has a target or a lifecycle set, checking the target first and
 * throwing IllegalArgumentException.
 */
package app.core;

public abstract class RequestValidator {
    public static final void checkRequest(ImageRequest request) {
        if (request.getTarget() != null) {
            throw new IllegalArgumentException("request.target must be null.");
        }
        if (RequestRatio.getLifecycle(request) != null) {
            throw new IllegalArgumentException("request.lifecycle must be null.");
        }
    }
}
