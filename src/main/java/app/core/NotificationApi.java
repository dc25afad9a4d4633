package app.core;

import java.util.Map;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Methods taking a Continuation are Kotlin suspend functions seen from Java. They return either
 * the result or the COROUTINE_SUSPENDED marker.
 */
public interface NotificationApi {
    void setHeaders(Map headers);

    StateFlow getStatus();

    StateFlow getEvents();

    Object initialize(Continuation continuation);

    Object subscribe(String str, Continuation continuation);

    Object sendNotification(String title, String body, String tag, String imageUrl, Map data, Continuation continuation);

    Object update(String key, String label, Map tags, Continuation continuation);

    Object refresh(Continuation continuation);

    Object clear(Continuation continuation);

    void reset();
}
