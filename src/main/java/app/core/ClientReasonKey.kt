/*
 * Maps each call or matching outcome to a fixed snake_case string, grouped into one sealed
 * subclass per stage: call manager, incoming, outgoing, in-call, public in-call, accept-next,
 * connecting and searching. Each group's constructor takes the string and uses it as the abstract
 * eventKey, so every leaf only names its own key. Data objects carry constant keys. Data classes
 * build the key by appending a caller-supplied key to a prefix for that stage. Because every level
 * is sealed, a `when` over ClientReasonKey or over one group can be exhaustive without an else
 * branch.
 */
package app.core

sealed class ClientReasonKey {
    /**
     * Subtypes never override this directly. Each group's constructor parameter supplies it, so
     * adding a case means adding a leaf to a group and passing its string up.
     */
    abstract val eventKey: String

    /**
     * Has no Error variant, so every key in this group is one of two constants.
     */
    sealed class CallManagerEvent(override val eventKey: String) : ClientReasonKey() {
        /**
         * Data objects give a readable toString and singleton equality, so a case can be compared
         * with == or matched in `when`.
         */
        data object FrameTimeout : CallManagerEvent("call_manager_frame_timeout")
        data object UserOffline : CallManagerEvent("call_manager_user_offline")
    }

    sealed class IncomingCallEvent(override val eventKey: String) : ClientReasonKey() {
        data object Background : IncomingCallEvent("incoming_call_background")
        data object Declined : IncomingCallEvent("incoming_call_declined")
        data object DeclinedConfirmationDialog : IncomingCallEvent("incoming_call_declined_confirmation")
        data object DeclinedFromNotification : IncomingCallEvent("incoming_call_declined_from_notification")
        data object ScreenTimeout : IncomingCallEvent("incoming_call_screen_timeout")
        data object UserOffline : IncomingCallEvent("incoming_call_user_offline")
        data object DetectWhiteFlow : IncomingCallEvent("incoming_call_detect_white_flow")
        data object SecurityViolation : IncomingCallEvent("incoming_call_security_violation")
        /**
         * The key is inserted as given, with no escaping or case change. For example,
         * Error("timeout") yields "incoming_call_mobile_error_timeout". Two Error instances with
         * the same key are equal because this is a data class.
         */
        data class Error(val key: String) : IncomingCallEvent("incoming_call_mobile_error_$key")
    }

    sealed class OutgoingCallEvent(override val eventKey: String) : ClientReasonKey() {
        data object Background : OutgoingCallEvent("outgoing_call_background")
        data object Declined : OutgoingCallEvent("outgoing_call_declined")
        data object DeclinedConfirmationDialog : OutgoingCallEvent("outgoing_call_declined_confirmation")
        data object ScreenTimeout : OutgoingCallEvent("outgoing_call_screen_timeout")
        data object UserOffline : OutgoingCallEvent("outgoing_call_user_offline")
        data object CloseScreen : OutgoingCallEvent("outgoing_call_close_screen")
        data object UserBusyDialog : OutgoingCallEvent("outgoing_call_user_busy_dialog")
        data object TakeShortBreakDialog : OutgoingCallEvent("outgoing_call_take_short_break_dialog")
        data object UserUnavailableDialog : OutgoingCallEvent("outgoing_call_user_unavailable_dialog")
        data object PrivacyNoteDialog : OutgoingCallEvent("outgoing_call_privacy_note_dialog")
        data object LostInternet : OutgoingCallEvent("outgoing_call_lost_internet")
        data object InsufficientCoinsDialog : OutgoingCallEvent("outgoing_call_insufficient_coins_dialog")
        /**
         * Builds its key the same way as IncomingCallEvent.Error but with the outgoing_call_
         * prefix, so Error("timeout") yields "outgoing_call_mobile_error_timeout".
         */
        data class Error(val key: String) : OutgoingCallEvent("outgoing_call_mobile_error_$key")
    }

    sealed class ProcessCallEvent(override val eventKey: String) : ClientReasonKey() {
        data object Background : ProcessCallEvent("process_call_background")
        data object EndCallButton : ProcessCallEvent("process_call_end_call_button")
        data object EndCallButtonStreamerConfirmDialog : ProcessCallEvent("process_call_end_call_button_streamer_confirm_dialog")
        data object CloseScreen : ProcessCallEvent("process_call_close_screen")
        data object UserOffline : ProcessCallEvent("process_call_user_offline")
        data object BlockAndReport : ProcessCallEvent("process_call_block_and_report")
        data object LocalLeft : ProcessCallEvent("process_call_local_left")
        /**
         * The object name abbreviates the reason, but the emitted key spells it out as
         * frame_per_second.
         */
        data object FPS_Timeout : ProcessCallEvent("process_call_frame_per_second_timeout")
        data object DetectWhiteFlow : ProcessCallEvent("process_call_detect_white_flow")
        data class Error(val key: String) : ProcessCallEvent("process_call_mobile_error_$key")
    }

    /**
     * Its keys use the same process_call_ prefix as ProcessCallEvent, so the string prefix alone
     * does not tell the two groups apart.
     */
    sealed class ProcessCallPublicEvent(override val eventKey: String) : ClientReasonKey() {
        data object VideoEnded : ProcessCallPublicEvent("process_call_video_ended")
        data object PublicTimeoutLimitedAccess : ProcessCallPublicEvent("process_call_public_timeout_limited_access")
        /**
         * Inserts player_ after the shared process_call_mobile_error_ prefix that
         * ProcessCallEvent.Error also uses. For example, PlayerError("x") yields
         * "process_call_mobile_error_player_x", and the two keys differ only by that inserted
         * word.
         */
        data class PlayerError(val key: String) : ProcessCallPublicEvent("process_call_mobile_error_player_$key")
        data class MultipleCallError(val key: String) : ProcessCallPublicEvent("process_call_mobile_error_multiple_call_$key")
        /**
         * AcceptMultipleCall and DeclineIncomingMultipleCall also exist in the accept-next,
         * connecting and searching groups. Each copy gets its own stage prefix, so the four keys
         * differ.
         */
        data object AcceptMultipleCall : ProcessCallPublicEvent("process_call_public_accept_multiple_call")
        data object DeclineIncomingMultipleCall : ProcessCallPublicEvent("process_call_public_decline_incoming_multiple_call")
    }

    /**
     * Every key here starts with "acceptnext_match_process_", written with no underscore between
     * accept and next.
     */
    sealed class AcceptNextMatchEvent(override val eventKey: String) : ClientReasonKey() {
        data object Background : AcceptNextMatchEvent("acceptnext_match_process_background")
        data object EndCallEvent : AcceptNextMatchEvent("acceptnext_match_process_end_call_event")
        data object UserOffline : AcceptNextMatchEvent("acceptnext_match_process_user_offline")
        data object LostInternet : AcceptNextMatchEvent("acceptnext_match_process_lost_internet")
        data object ScreenTimeout : AcceptNextMatchEvent("acceptnext_match_process_screen_timeout")
        data object ClickCloseMatching : AcceptNextMatchEvent("acceptnext_match_process_click_close_matching")
        data object ClickNext : AcceptNextMatchEvent("acceptnext_match_process_click_next")
        data object AcceptMultipleCall :
            AcceptNextMatchEvent("acceptnext_match_process_accept_multiple_call")

        data object DeclineIncomingMultipleCall :
            AcceptNextMatchEvent("acceptnext_match_process_decline_incoming_multiple_call")

        data class Error(val key: String) : AcceptNextMatchEvent("acceptnext_match_process_mobile_error_$key")
    }

    sealed class ConnectingMatchEvent(override val eventKey: String) : ClientReasonKey() {
        data object Background : ConnectingMatchEvent("connecting_match_process_background")
        data object LostInternet : ConnectingMatchEvent("connecting_match_process_lost_internet")
        data object FakeAcceptCancel : ConnectingMatchEvent("connecting_match_process_fake_accept_cancel")
        data object ChannelConnectionDataTimeout : ConnectingMatchEvent("connecting_match_process_channel_connection_data_timeout")
        data object UserJoinTimeout : ConnectingMatchEvent("connecting_match_process_user_join_timeout")
        data object VideoPlayerStartTimeout : ConnectingMatchEvent("connecting_match_process_video_player_start_timeout")
        data object UserVideoEventTimeout : ConnectingMatchEvent("connecting_match_process_user_video_event_timeout")
        /**
         * The object name does not match its key's suffix, close_screen. The accept-next group's
         * ClickCloseMatching emits click_close_matching instead.
         */
        data object ClickCloseMatching : ConnectingMatchEvent("connecting_match_process_close_screen")
        data class Error(val key: String) : ConnectingMatchEvent("connecting_match_process_mobile_error_$key")
        /**
         * Like Error, but inserts agora_ after the shared error prefix. For example,
         * ErrorAgora("x") yields "connecting_match_process_mobile_error_agora_x".
         */
        data class ErrorAgora(val key: String) : ConnectingMatchEvent("connecting_match_process_mobile_error_agora_$key")
        data object AcceptMultipleCall :
            ConnectingMatchEvent("connecting_match_process_accept_multiple_call")

        data object DeclineIncomingMultipleCall :
            ConnectingMatchEvent("connecting_match_process_decline_incoming_multiple_call")
    }

    /**
     * Holds only the two multiple-call cases and no Error variant, so a `when` over this group
     * needs just two branches.
     */
    sealed class SearchingMatchEvent(override val eventKey: String) : ClientReasonKey() {
        data object AcceptMultipleCall :
            SearchingMatchEvent("searching_match_process_accept_multiple_call")

        data object DeclineIncomingMultipleCall :
            SearchingMatchEvent("searching_match_process_decline_incoming_multiple_call")
    }
}
