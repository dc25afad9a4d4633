package app.core;

public abstract class UserProfileMapper {
    /**
     * Fills every gap with a default; visibility is always PRIVATE.
     */
    public static final ChatUserProfile buildProfile(PublicUser publicUser) {
        ChatMessage2 message;
        ChatMessage2 user = publicUser.getUser();
        if (user == null) {
            // Without a user, one is built from the caller id and the Agora user id, or 0 if that
            // is absent.
            String callerId = publicUser.getCallerId();
            String senderId = callerId == null ? "" : callerId;
            AgoraCredentials userCredentials = publicUser.getAgoraCredentials();
            message = new ChatMessage2(senderId, userCredentials != null ? userCredentials.getUserId() : 0, null, null, null, null, null, null, null, null, null, null, 4092, null);
        } else {
            message = user;
        }
        AgoraCredentials credentials = publicUser.getAgoraCredentials();
        // Missing credentials are rebuilt from the call id with 0 and an empty string.
        if (credentials == null) {
            String fallbackCallId = publicUser.getCallId();
            credentials = new AgoraCredentials(fallbackCallId == null ? "" : fallbackCallId, 0, "");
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
        // Null, zero or negative timestamps fall back to the current epoch millis.
        if (longValue <= 0) {
            longValue = SystemClock2.Default.INSTANCE.now().toEpochMillis();
        }
        Integer price = publicUser.getPrice();
        return new ChatUserProfile(callId, chatId, message, longValue, price != null ? price.intValue() : 0, credentials, Visibility.PRIVATE);
    }

    public static final ChatUserProfile toProfile(PublicUser publicUser) {
        return buildProfile(publicUser);
    }
}
