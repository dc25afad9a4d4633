/*
 * Converts an online-user record into an explore list item by mapping its presence state to a call
 * status and pairing it with the user; toExploreItem is an alias for the same conversion.
 */
package app.core;

public abstract class CallStateMapper {
    public static final ExploreStreamerRoleItem toExploreItem(OnlineUsersDomain onlineUsersDomain) {
        return toExploreStreamerRoleItem(onlineUsersDomain);
    }

    public static final ExploreStreamerRoleItem toExploreStreamerRoleItem(OnlineUsersDomain onlineUsersDomain) {
        PresenceState callStatus;
        PresenceState status = onlineUsersDomain.getStatus();
        switch (status) {
            case Online:
                callStatus = PresenceState.Online;
                break;
            case InCall:
                callStatus = PresenceState.InCall;
                break;
            default:
                // Any presence other than Online or InCall has no call status and aborts the
                // mapping with UnknownEventException.
                throw new UnknownEventException();
        }
        return new ExploreStreamerRoleItem(callStatus, onlineUsersDomain.getUser());
    }
}
