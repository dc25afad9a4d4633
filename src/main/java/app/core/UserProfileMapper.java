/*
 * Converts an incoming call socket event into a LastActiveCallResponse and fills each missing
 * field with a default, so the id, chat, user and credential fields are never null.
 */
package app.core;

import kotlin.collections.CollectionsKt;

public abstract class UserProfileMapper {
    public static final LastActiveCallResponse buildProfile(IncomingCallSocketEvent publicUser) {
        OnlineUsersDataResponse message;
        OnlineUsersDataResponse user = publicUser.getUser();
        // Without a user, a minimal one is built from the caller id (or "" if absent) and the
        // credentials' uid (or 0), with the other fields empty strings, nulls or an empty list.
        if (user == null) {
            String callerId = publicUser.getCallerId();
            String senderId = callerId == null ? "" : callerId;
            AgoraCredentialsResponse userCredentials = publicUser.getAgoraCredentials();
            message = new OnlineUsersDataResponse(senderId, userCredentials != null ? userCredentials.getUid() : 0, "", "", null, null, null, null,
                    null, null, null, CollectionsKt.emptyList(), null);
        } else {
            message = user;
        }
        AgoraCredentialsResponse credentials = publicUser.getAgoraCredentials();
        // Missing credentials are built from the call id (or ""), then 0 and "".
        if (credentials == null) {
            String fallbackCallId = publicUser.getCallId();
            credentials = new AgoraCredentialsResponse(fallbackCallId == null ? "" : fallbackCallId, 0, "");
        }
        String callId = publicUser.getCallId();
        if (callId == null) {
            callId = "";
        }
        String chatId = publicUser.getChatId();
        if (chatId == null) {
            chatId = "";
        }
        Long timestamp = publicUser.getTimestamp();
        long longValue = timestamp != null ? timestamp.longValue() : 0;
        // An absent, zero or negative timestamp is replaced by the current epoch millis, so -5
        // becomes now.
        if (longValue <= 0) {
            longValue = new SystemDateProvider().epochMillis();
        }
        Integer price = publicUser.getPrice();
        // The price defaults to 0 when absent, and the visibility is always PRIVATE.
        return new LastActiveCallResponse(callId, chatId, message, longValue, price != null ? price.intValue() : 0, credentials, Visibility.PRIVATE);
    }

    public static final LastActiveCallResponse toProfile(IncomingCallSocketEvent publicUser) {
        // Delegates unchanged to buildProfile.
        return buildProfile(publicUser);
    }
}
