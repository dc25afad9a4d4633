package app.core;

import kotlin.coroutines.Continuation;

public interface RequestHandler {
    /**
     * The result may arrive through the Continuation instead of the return value.
     */
    Object handle(DeviceInfoRequest request, Continuation continuation);
}
