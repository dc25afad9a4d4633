/*
 * Declares the contract for chat data. Callers check access by suspending, observe chat state,
 * status, text, messages, participants and incoming traffic as Flows, and collect text effects
 * from one SharedFlow. Commands such as open, close, refresh, retry and delete return Jobs the
 * caller can join or cancel, and sending returns a Deferred. The nested result types are singleton
 * markers that a caller matches with instanceof or equals.
 */
package app.core;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;

public interface ChatRepository {

    /**
     * Possible outcomes of an access check: paid and allowed, not paid, or failed.
     */
    public interface ChatAccessResult {

        public static final class ChatNotPaid implements ChatAccessResult {
            public static final ChatNotPaid INSTANCE = new ChatNotPaid();

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof ChatNotPaid;
            }

            @Override
            public int hashCode() {
                return -141433226;
            }

            @Override
            public String toString() {
                return "ChatNotPaid";
            }
        }

        public static final class Failed implements ChatAccessResult {
            public static final Failed INSTANCE = new Failed();

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof Failed;
            }

            @Override
            public int hashCode() {
                return 569519662;
            }

            @Override
            public String toString() {
                return "Failed";
            }
        }

        public static final class Success implements ChatAccessResult {
            public static final Success INSTANCE = new Success();

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof Success;
            }

            @Override
            public int hashCode() {
                return -305339342;
            }

            @Override
            public String toString() {
                return "Success";
            }
        }
    }

    /**
     * Possible outcomes of a send: success, failure, or not enough funds.
     */
    public interface SendResult {

        public static final class Failed implements SendResult {
            public static final Failed INSTANCE = new Failed();

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof Failed;
            }

            @Override
            public int hashCode() {
                return 127563277;
            }

            @Override
            public String toString() {
                return "Failed";
            }
        }

        public static final class Success implements SendResult {
            public static final Success INSTANCE = new Success();

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof Success;
            }

            @Override
            public int hashCode() {
                return -1121085389;
            }

            @Override
            public String toString() {
                return "Success";
            }
        }

        public static final class InsufficientFunds implements SendResult {
            public static final InsufficientFunds INSTANCE = new InsufficientFunds();

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof InsufficientFunds;
            }

            @Override
            public int hashCode() {
                return 219991099;
            }

            @Override
            public String toString() {
                return "InsufficientFunds";
            }
        }
    }

    /**
     * Suspending call: from Java it returns either the result or a suspension marker, and the
     * Continuation receives the value once it is ready.
     */
    Object checkChatAccess(String chatId, Continuation continuation);

    Flow observeChatState(String chatId);

    Flow observeChatStatus(String chatId);

    Flow observeChatText(String chatId);

    Flow observeMessages(String chatId);

    Flow observeParticipants(String chatId);

    /**
     * Observes gift packs between the from and to bounds for one chat; observeMessageRange below
     * takes the same kind of bounds.
     */
    Flow observeGiftPacks(String chatId, long from, long to);

    Flow observeMessageRange(String chatId, long from, long to);

    Flow observeIncomingMessages(String chatId);

    SharedFlow getTextEffects();

    /**
     * The Deferred lets the caller await the send outcome without blocking.
     */
    Deferred sendMessage(ChatMessage message, boolean followChat);

    Job closeChat(String chatId);

    Job refreshChat(String chatId);

    Job openChat(String chatId);

    Job retryMessage(ChatMessage message);

    /** Removes the message from the local store only; the server keeps it. */
    Job deleteMessage(ChatMessage message);

    /**
     * Only bit 2 is read, and it sets followChat to true; message has no default. With mask 2,
     * sendMessage(message, true) is called whatever flag the caller passed.
     */
    static Deferred sendMessage$default(ChatRepository chatRepository, ChatMessage message, boolean followChat, int mask, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendMessage");
        }
        if ((mask & 2) != 0) {
            followChat = true;
        }
        return chatRepository.sendMessage(message, followChat);
    }
}
