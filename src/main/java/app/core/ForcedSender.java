/*
 * Re-requests an upload for a transport-backed event at a chosen priority, and logs a warning and
 * returns for any other event type.
 */
package app.core;

public abstract class ForcedSender {

    public static void send(ServiceResult event, DeliveryPriority priority) {
        if (!(event instanceof TransportImpl)) {
            LogUtil.warn(
                    "ForcedSender",
                    "Expected instance of `TransportImpl`, got `%s`.",
                    event);
            return;
        }
        // The upload context is derived from the event's own transport context with the given
        // priority applied.
        DeliveryContext context = ((TransportImpl) event).getTransportContext().withPriority(priority);
        DeliveryRuntime.getInstance().getUploader().upload(context, 1);
    }
}
