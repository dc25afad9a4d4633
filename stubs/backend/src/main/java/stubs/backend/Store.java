/*
 * Stand-in for the app's backend (stubs/backend): the in-memory state and the rules it keeps.
 * Written from the app's callers (the Ktor clients and socket services in app.core), not from any
 * real server. Accounts, tokens, chats, calls, matching, gifts and coins live here; RestApi and
 * SocketApi call into it, and it pushes socket events back through {@link Push}.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

final class Store {

    /** Delivers an event to every socket a user has open. */
    interface Push {
        void toUser(String userId, String event, JsonObject data);

        boolean online(String userId);
    }

    /** A failed rule: the HTTP status and the error code put into the reply. */
    static final class Fail extends RuntimeException {
        final int status;
        final String code;
        /** Extra fields an error ack carries (a matching ban's times and reason). */
        JsonObject details;

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    static final class User {
        String id, email, password, username, birthDate, gender, sexualPreference, location, bio, deletedAt;
        long hid, balance, earnings, spend;
        // A streamer's daily match rewards balance (the Home widget's amount); nothing changes it here.
        long matchRewardsBalance;
        boolean guest = true;
        String actionFlow = "WHITE";
        // The account status GET profiles/me sends; null for a regular (paying) user, whose
        // actionFlow then decides the role.
        String status = "active";
        List<String> interests = new ArrayList<>();
        String avatarId, avatarCroppedId, mascotId;
        final List<String[]> posts = new ArrayList<>(); // {id, mediaId, croppedId, createdAt}
        final List<String[]> stories = new ArrayList<>(); // {id, videoId, thumbId, description}
        int gestures;
        JsonObject settings = new JsonObject();
        JsonObject deviceInfo;
        final Set<String> following = new HashSet<>();
        final Set<String> blocked = new HashSet<>();
        final Set<String> claimedQuests = new HashSet<>();
        final Set<Long> bought = new HashSet<>();
    }

    static final class Session {
        String userId, access, refresh;
        long expiresAt;
    }

    static final class Message {
        String id, chatId, senderId, tempId, requestId, status = "SENT";
        JsonArray content;
        long ts;
    }

    static final class Chat {
        String id, type = "private";
        List<String> users;
        long createdAt, updatedAt;
        final List<Message> messages = new ArrayList<>();
        final Set<String> leftRequestFolder = new HashSet<>();
    }

    static final class Call {
        String id, chatId, callerId, calleeId, visibility, state = "PENDING", endedBy, reason;
        int price;
        long createdAt, startedAt, endedAt;
        final Set<String> accepted = new HashSet<>();
    }

    /** Coins moved from one user to another (gift, call, paid media); the fans list reads these. */
    record Spent(String from, String to, long amount, long at) {}

    static final long DAY = 86_400_000L;
    static final int DAILY_QUEST_COINS = 20;
    static final int UNLOCK_PRICE = 50;

    final String mediaBase, staticBase;
    final Push push;
    long accessTtlMillis = 3_600_000L;
    int privateCallPrice = 60;
    int[] lockerTarget = {1, 0, 0, 0}; // avatar, posts, stories, gesture
    String agoraAppId = "";

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> byEmail = new HashMap<>();
    final Map<String, String> byDevice = new HashMap<>();
    final Map<String, Session> byAccess = new HashMap<>();
    final Map<String, Session> byRefresh = new HashMap<>();
    final Map<String, String> exchangeCodes = new HashMap<>();
    final Map<String, Chat> chats = new LinkedHashMap<>();
    final Map<String, Call> calls = new LinkedHashMap<>();
    final List<Spent> spent = new ArrayList<>();
    final Map<String, String> matchQueue = new LinkedHashMap<>(); // userId -> filter
    final Map<String, long[]> verifiedPurchases = new HashMap<>(); // transactionId -> {coins}
    final Set<String> usedTransactions = new HashSet<>();
    final List<JsonObject> reports = new ArrayList<>();
    final AtomicLong seq = new AtomicLong(100_000);

    Store(String base, Push push) {
        this.mediaBase = base + "media/";
        this.staticBase = base + "static/";
        this.push = push;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static String iso(long millis) {
        return Instant.ofEpochMilli(millis).toString();
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24);
    }

    String media(String mediaId) {
        return mediaId == null ? null : mediaBase + mediaId;
    }

    // ---- accounts and tokens ----

    User user(String id) {
        User u = users.get(id);
        if (u == null || u.deletedAt != null) throw new Fail(404, "USER_NOT_FOUND", "No such user: " + id);
        return u;
    }

    User newUser(boolean guest) {
        User u = new User();
        u.id = newId();
        u.hid = seq.incrementAndGet();
        u.guest = guest;
        u.username = "User" + u.hid;
        u.settings.addProperty("busyStatusEnabled", false);
        u.settings.add("busyStatusEnabledAt", JsonNull.INSTANCE);
        u.settings.addProperty("connectionMode", "VIDEO_MODE");
        u.settings.addProperty("shopLevel", 1);
        users.put(u.id, u);
        return u;
    }

    Session issue(String userId) {
        if (banned.contains(userId)) throw new Fail(403, "ACCOUNT_BANNED", "Account is restricted");
        Session s = new Session();
        s.userId = userId;
        s.access = "at_" + UUID.randomUUID();
        s.refresh = "rt_" + UUID.randomUUID();
        s.expiresAt = now() + accessTtlMillis;
        byAccess.put(s.access, s);
        byRefresh.put(s.refresh, s);
        return s;
    }

    void revoke(Session s) {
        byAccess.remove(s.access);
        byRefresh.remove(s.refresh);
    }

    /** The user an access token belongs to, or null when it is unknown or has expired. */
    String userForToken(String access) {
        Session s = access == null ? null : byAccess.get(access);
        if (s == null || s.expiresAt < now()) return null;
        User u = users.get(s.userId);
        return u == null || u.deletedAt != null ? null : u.id;
    }

    Session signInByDevice(String deviceToken) {
        if (deviceToken == null || deviceToken.isBlank()) throw new Fail(400, "DEVICE_TOKEN_REQUIRED", "deviceToken is required");
        String id = byDevice.get(deviceToken);
        User u = id == null ? null : users.get(id);
        if (u == null || u.deletedAt != null) {
            u = newUser(true);
            byDevice.put(deviceToken, u.id);
        }
        return issue(u.id);
    }

    Session signInByCreds(String email, String password, String deviceToken) {
        String id = email == null ? null : byEmail.get(email.trim().toLowerCase());
        User u = id == null ? null : users.get(id);
        if (u == null || u.deletedAt != null || !u.password.equals(password)) {
            throw new Fail(401, "INVALID_CREDENTIALS", "Wrong e-mail or password");
        }
        if (deviceToken != null && !deviceToken.isBlank()) byDevice.put(deviceToken, u.id);
        return issue(u.id);
    }

    /** Signs up; a signed-in guest keeps its account and gets the e-mail and password. */
    Session signUp(String email, String password, String guestId) {
        if (email == null || !email.contains("@")) throw new Fail(400, "INVALID_EMAIL", "A valid e-mail is required");
        if (password == null || password.length() < 6) throw new Fail(400, "WEAK_PASSWORD", "Password too short");
        String key = email.trim().toLowerCase();
        if (byEmail.containsKey(key)) throw new Fail(409, "EMAIL_TAKEN", "E-mail already registered");
        User u = guestId != null && users.get(guestId).guest ? users.get(guestId) : newUser(false);
        u.guest = false;
        u.email = key;
        u.password = password;
        byEmail.put(key, u.id);
        return issue(u.id);
    }

    Session refresh(String refreshToken) {
        Session old = refreshToken == null ? null : byRefresh.get(refreshToken);
        if (old == null || users.get(old.userId).deletedAt != null) throw new Fail(401, "INVALID_REFRESH_TOKEN", "Refresh token is not valid");
        revoke(old);
        return issue(old.userId);
    }

    String ssoLink(String userId, String base) {
        String code = "ex_" + UUID.randomUUID();
        exchangeCodes.put(code, userId);
        return base + "sso?exchangeToken=" + code;
    }

    Session signInByExchange(String code, String deviceToken) {
        String id = code == null ? null : exchangeCodes.remove(code);
        if (id == null || users.get(id).deletedAt != null) throw new Fail(401, "INVALID_EXCHANGE_TOKEN", "Exchange token is not valid");
        if (deviceToken != null && !deviceToken.isBlank()) byDevice.put(deviceToken, id);
        return issue(id);
    }

    void deleteAccount(String userId) {
        User u = user(userId);
        u.deletedAt = iso(now());
        byAccess.values().removeIf(s -> s.userId.equals(userId));
        byRefresh.values().removeIf(s -> s.userId.equals(userId));
        if (u.email != null) byEmail.remove(u.email);
        byDevice.values().removeIf(userId::equals);
        matchQueue.remove(userId);
    }

    // ---- relations ----

    boolean blockedEitherWay(User a, User b) {
        return a.blocked.contains(b.id) || b.blocked.contains(a.id);
    }

    int followers(User u) {
        int n = 0;
        for (User o : users.values()) if (o.deletedAt == null && o.following.contains(u.id)) n++;
        return n;
    }

    void follow(String me, String other, boolean on) {
        if (me.equals(other)) throw new Fail(400, "CANNOT_FOLLOW_SELF", "Cannot follow yourself");
        User target = user(other);
        if (on && blockedEitherWay(user(me), target)) throw new Fail(403, "BLOCKED", "User is blocked");
        if (on) user(me).following.add(other); else user(me).following.remove(other);
    }

    void block(String me, String other, boolean on) {
        if (me.equals(other)) throw new Fail(400, "CANNOT_BLOCK_SELF", "Cannot block yourself");
        user(other);
        User u = user(me);
        if (on) {
            u.blocked.add(other);
            u.following.remove(other);
            users.get(other).following.remove(me);
        } else {
            u.blocked.remove(other);
        }
    }

    boolean inCall(String userId) {
        for (Call c : calls.values()) {
            if (!c.state.equals("ENDED") && (c.callerId.equals(userId) || c.calleeId.equals(userId))) return true;
        }
        return false;
    }

    // ---- coins ----

    void credit(User u, long coins) {
        u.balance += coins;
        balanceChanged(u, coins);
    }

    /** Moves coins from payer to receiver; a balance below the amount fails with the given status. */
    void charge(User payer, User receiver, long amount, int failStatus, String failCode) {
        if (payer.balance < amount) {
            throw new Fail(failStatus, failCode, "Insufficient balance. Current: " + payer.balance + ", Required: " + amount);
        }
        if (amount == 0) return;
        payer.balance -= amount;
        receiver.earnings += amount;
        spent.add(new Spent(payer.id, receiver.id, amount, now()));
        balanceChanged(payer, -amount);
    }

    void balanceChanged(User u, long delta) {
        JsonObject ev = new JsonObject();
        ev.addProperty("profileId", u.id);
        ev.addProperty("balance", u.balance);
        ev.addProperty("operationAmount", delta);
        push.toUser(u.id, "user_balance_updated", ev);
    }

    void earningsChanged(User u, Call call, long callEarnings) {
        JsonObject ev = new JsonObject();
        ev.addProperty("earnings", u.earnings);
        JsonObject usr = new JsonObject();
        usr.addProperty("userId", u.id);
        usr.addProperty("earnings", u.earnings);
        ev.add("user", usr);
        if (call != null) {
            JsonObject c = new JsonObject();
            c.addProperty("earnings", callEarnings);
            c.addProperty("callId", call.id);
            ev.add("call", c);
        }
        push.toUser(u.id, "earnings", ev);
    }

    /** A test marks a store transaction as paid; only such transactions credit coins. */
    void verifyPurchase(String transactionId, long coins) {
        verifiedPurchases.put(transactionId, new long[]{coins});
    }

    void purchase(User u, JsonArray purchases) {
        if (purchases.isEmpty()) throw new Fail(400, "NO_PURCHASES", "No purchases given");
        for (JsonElement e : purchases) {
            String tx = Shapes.str(e.getAsJsonObject(), "transactionId");
            long[] paid = tx == null ? null : verifiedPurchases.get(tx);
            if (paid == null || usedTransactions.contains(tx)) {
                throw new Fail(422, "PURCHASE_NOT_VERIFIED", "The store did not confirm transaction " + tx);
            }
        }
        for (JsonElement e : purchases) {
            String tx = Shapes.str(e.getAsJsonObject(), "transactionId");
            usedTransactions.add(tx);
            long coins = verifiedPurchases.get(tx)[0];
            u.spend += coins;
            u.bought.add(coins);
            credit(u, coins);
        }
    }

    // ---- quests ----

    String dailyQuestId(User u) {
        return "daily-" + LocalDate.now(ZoneOffset.UTC) + "-" + u.id;
    }

    void claimQuest(User u, String questId) {
        if (questId == null || !questId.equals(dailyQuestId(u))) throw new Fail(404, "QUEST_NOT_FOUND", "No such quest");
        if (!u.claimedQuests.add(questId)) throw new Fail(409, "QUEST_ALREADY_CLAIMED", "Quest already claimed");
        credit(u, DAILY_QUEST_COINS);
    }

    // ---- chats and messages ----

    Chat chatOf(String me, String chatId) {
        Chat c = chats.get(chatId);
        if (c == null || !c.users.contains(me)) throw new Fail(404, "CHAT_NOT_FOUND", "No such chat");
        return c;
    }

    Chat findChat(String a, String b) {
        for (Chat c : chats.values()) if (c.users.contains(a) && c.users.contains(b)) return c;
        return null;
    }

    Chat openChat(String me, String other) {
        if (me.equals(other)) throw new Fail(400, "CANNOT_CHAT_SELF", "Cannot chat with yourself");
        if (blockedEitherWay(user(me), user(other))) throw new Fail(403, "BLOCKED", "User is blocked");
        Chat c = findChat(me, other);
        if (c == null) {
            c = new Chat();
            c.id = newId();
            c.users = List.of(me, other);
            c.createdAt = c.updatedAt = now();
            chats.put(c.id, c);
        }
        return c;
    }

    /** In the request folder for me: the other side wrote, I never did, I don't follow them, I didn't move it out. */
    boolean inRequestFolder(Chat c, String me) {
        if (c.leftRequestFolder.contains(me) || c.messages.isEmpty()) return false;
        String other = other(c, me);
        if (user(me).following.contains(other)) return false;
        for (Message m : c.messages) if (m.senderId.equals(me)) return false;
        return true;
    }

    static String other(Chat c, String me) {
        return c.users.get(0).equals(me) ? c.users.get(1) : c.users.get(0);
    }

    int unread(Chat c, String me) {
        int n = 0;
        for (Message m : c.messages) if (!m.senderId.equals(me) && !m.status.equals("READ")) n++;
        return n;
    }

    /** Stores a message from sender in chat and delivers it to the other side's sockets. */
    Message postMessage(String sender, Chat c, JsonArray content, String tempId, String requestId) {
        if (content == null || content.isEmpty()) throw new Fail(400, "EMPTY_MESSAGE", "Message has no content");
        String to = other(c, sender);
        if (blockedEitherWay(user(sender), user(to))) throw new Fail(403, "BLOCKED", "User is blocked");
        Message m = new Message();
        m.id = newId();
        m.chatId = c.id;
        m.senderId = sender;
        m.content = content.deepCopy();
        m.tempId = tempId;
        m.requestId = requestId;
        m.ts = now();
        for (JsonElement e : m.content) {
            JsonObject item = e.getAsJsonObject();
            if ("paid".equalsIgnoreCase(Shapes.str(item, "contentType"))) {
                if (Shapes.str(item, "contentId") == null) item.addProperty("contentId", newId());
                item.addProperty("isLocked", true);
                if (!item.has("unlockedBy")) item.add("unlockedBy", new JsonArray());
            }
        }
        c.messages.add(m);
        c.updatedAt = m.ts;
        push.toUser(to, "message_received", Shapes.messageEvent(m, to, to));
        if (push.online(to)) {
            m.status = "RECEIVED";
            push.toUser(sender, "message_status", Shapes.status(m));
        }
        return m;
    }

    /** Marks the message and every earlier one the reader received in that chat as read. */
    void markRead(String reader, String messageId) {
        for (Chat c : chats.values()) {
            if (!c.users.contains(reader)) continue;
            int idx = -1;
            for (int i = 0; i < c.messages.size(); i++) if (c.messages.get(i).id.equals(messageId)) idx = i;
            if (idx < 0) continue;
            readUpTo(c, reader, idx);
            return;
        }
        throw new Fail(404, "MESSAGE_NOT_FOUND", "No such message");
    }

    void readUpTo(Chat c, String reader, int idx) {
        for (int i = 0; i <= idx; i++) {
            Message m = c.messages.get(i);
            if (m.senderId.equals(reader) || m.status.equals("READ")) continue;
            m.status = "READ";
            JsonObject ev = Shapes.status(m);
            ev.addProperty("readerId", reader);
            ev.addProperty("timestamp", now());
            push.toUser(m.senderId, "message_read", ev);
        }
    }

    /** Pays for a locked media item in a message the caller received. */
    JsonObject unlock(String me, String contentId) {
        for (Chat c : chats.values()) {
            if (!c.users.contains(me)) continue;
            for (Message m : c.messages) {
                for (JsonElement e : m.content) {
                    JsonObject item = e.getAsJsonObject();
                    if (!contentId.equals(Shapes.str(item, "contentId"))) continue;
                    if (m.senderId.equals(me)) throw new Fail(400, "OWN_CONTENT", "Own content needs no unlock");
                    JsonArray by = item.has("unlockedBy") ? item.getAsJsonArray("unlockedBy") : new JsonArray();
                    if (!Shapes.contains(by, me)) {
                        String gift = Shapes.str(item, "giftId");
                        int price = gift != null && Shapes.GIFTS.containsKey(gift) ? Shapes.GIFTS.get(gift).price() : UNLOCK_PRICE;
                        charge(user(me), user(m.senderId), price, 472, "low_balance");
                        by.add(me);
                        item.add("unlockedBy", by);
                        earningsChanged(user(m.senderId), null, 0);
                    }
                    JsonObject ev = new JsonObject();
                    ev.addProperty("contentId", contentId);
                    ev.addProperty("giftId", Shapes.str(item, "giftId"));
                    ev.addProperty("status", "unlocked");
                    push.toUser(me, "media_unlocked", ev);
                    push.toUser(m.senderId, "media_unlocked", ev);
                    JsonObject out = item.deepCopy();
                    out.addProperty("isLocked", false);
                    out.addProperty("priceType", Shapes.str(item, "contentType"));
                    out.add("message", Shapes.messageFor(m, me));
                    return out;
                }
            }
        }
        throw new Fail(404, "CONTENT_NOT_FOUND", "No such content");
    }

    // ---- gifts ----

    JsonObject sendGift(String me, String to, String giftId) {
        Shapes.Gift g = Shapes.GIFTS.get(giftId);
        if (g == null) throw new Fail(404, "GIFT_NOT_FOUND", "No such gift");
        User sender = user(me), receiver = user(to);
        Chat c = openChat(me, to);
        charge(sender, receiver, g.price(), 472, "low_balance");
        JsonArray content = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty("type", "gift");
        item.addProperty("giftId", giftId);
        content.add(item);
        Message m = postMessage(me, c, content, null, null);
        earningsChanged(receiver, null, 0);
        JsonObject out = new JsonObject();
        out.addProperty("chatId", c.id);
        out.addProperty("messageId", m.id);
        out.addProperty("balance", sender.balance);
        return out;
    }

    // ---- calls ----

    Call call(String me, String callId) {
        Call c = callId == null ? null : calls.get(callId);
        if (c == null || !(c.callerId.equals(me) || c.calleeId.equals(me))) throw new Fail(404, "CALL_NOT_FOUND", "No such call");
        return c;
    }

    Call initCall(String me, String to) {
        User caller = user(me), callee = user(to);
        if (me.equals(to)) throw new Fail(400, "CANNOT_CALL_SELF", "Cannot call yourself");
        if (blockedEitherWay(caller, callee)) throw new Fail(403, "BLOCKED", "User is blocked");
        if (inCall(me)) throw new Fail(409, "CALLER_BUSY", "You are already in a call");
        if (inCall(to) || Shapes.bool(callee.settings, "busyStatusEnabled")) throw new Fail(409, "USER_BUSY", "User is busy");
        if (caller.balance < privateCallPrice) {
            throw new Fail(402, "INSUFFICIENT_FUNDS", "Insufficient balance. Current: " + caller.balance + ", Required: " + privateCallPrice);
        }
        Call c = newCall(me, to, "PRIVATE", privateCallPrice);
        push.toUser(to, "incoming_call", Shapes.callEvent(this, c, to));
        return c;
    }

    Call newCall(String caller, String callee, String visibility, int price) {
        Call c = new Call();
        c.id = newId();
        c.chatId = openChat(caller, callee).id;
        c.callerId = caller;
        c.calleeId = callee;
        c.visibility = visibility;
        c.price = price;
        c.createdAt = now();
        calls.put(c.id, c);
        return c;
    }

    void acceptCall(String me, String callId) {
        Call c = call(me, callId);
        if (c.state.equals("ENDED")) throw new Fail(409, "CALL_ENDED", "Call has ended");
        if (c.visibility.equals("PRIVATE") && me.equals(c.callerId)) throw new Fail(403, "NOT_CALLEE", "Only the callee accepts");
        c.accepted.add(me);
        if (c.state.equals("PENDING")) c.state = "ACCEPTED";
    }

    void startCall(String me, String callId) {
        Call c = call(me, callId);
        if (c.state.equals("ENDED")) throw new Fail(409, "CALL_ENDED", "Call has ended");
        if (c.state.equals("PENDING")) throw new Fail(409, "CALL_NOT_ACCEPTED", "Call was not accepted");
        if (user(c.callerId).balance < c.price) {
            JsonObject ev = new JsonObject();
            ev.addProperty("callId", c.id);
            push.toUser(c.callerId, "call_insufficient_funds", ev);
            throw new Fail(402, "INSUFFICIENT_FUNDS", "Insufficient balance");
        }
        if (c.startedAt == 0) {
            c.startedAt = now();
            c.state = "ACTIVE";
        }
    }

    /** Ends a call: bills started minutes to the caller, tells the other side, and rings missed_call for an unanswered one. */
    void endCall(String me, String callId, String reason, String clientReason) {
        Call c = call(me, callId);
        if (c.state.equals("ENDED")) return;
        boolean answered = c.startedAt > 0;
        c.state = "ENDED";
        c.endedAt = now();
        c.endedBy = me;
        c.reason = reason;
        if (answered && c.price > 0) {
            long minutes = Math.max(1, (c.endedAt - c.startedAt + 59_999) / 60_000);
            User caller = user(c.callerId), callee = user(c.calleeId);
            long due = Math.min(caller.balance, minutes * c.price);
            charge(caller, callee, due, 402, "INSUFFICIENT_FUNDS");
            earningsChanged(callee, c, due);
        }
        String other = me.equals(c.callerId) ? c.calleeId : c.callerId;
        JsonObject ev = new JsonObject();
        ev.addProperty("callId", c.id);
        ev.addProperty("timestamp", c.endedAt);
        ev.addProperty("reason", reason == null ? "ended" : reason);
        ev.addProperty("clientReason", clientReason);
        push.toUser(other, "call_end", ev);
        if (!answered && me.equals(c.callerId) && c.visibility.equals("PRIVATE")) {
            JsonObject missed = new JsonObject();
            missed.addProperty("callId", c.id);
            missed.addProperty("timestamp", c.endedAt);
            missed.add("caller", Shapes.missedCaller(this, user(c.callerId)));
            push.toUser(c.calleeId, "missed_call", missed);
        }
    }

    /** Call history as the given user sees it, newest first. */
    List<JsonObject> history(String me) {
        List<JsonObject> out = new ArrayList<>();
        for (Call c : calls.values()) {
            if (!c.state.equals("ENDED") || !(c.callerId.equals(me) || c.calleeId.equals(me))) continue;
            boolean outgoing = c.callerId.equals(me);
            boolean answered = c.startedAt > 0;
            String type = outgoing ? "outgoing" : !answered && !me.equals(c.endedBy) ? "missed" : "incoming";
            JsonObject h = new JsonObject();
            h.addProperty("id", c.id);
            h.add("user", Shapes.summary(this, user(outgoing ? c.calleeId : c.callerId), user(me)));
            h.addProperty("type", type);
            h.addProperty("duration", answered ? (int) ((c.endedAt - c.startedAt) / 1000) : 0);
            out.add(0, h);
        }
        return out;
    }

    Call lastActive(String me) {
        Call last = null;
        for (Call c : calls.values()) {
            if (!c.state.equals("ENDED") && (c.callerId.equals(me) || c.calleeId.equals(me))) last = c;
        }
        return last;
    }

    // ---- matching ----

    static String wanted(String filter) {
        String f = filter == null ? "" : filter.trim().toLowerCase();
        return switch (f) {
            case "male", "men", "man" -> "male";
            case "female", "women", "woman" -> "female";
            default -> "any";
        };
    }

    static boolean fits(String filter, User u) {
        String w = wanted(filter);
        return w.equals("any") || w.equals(u.gender == null ? "" : u.gender.trim().toLowerCase());
    }

    /** Reports from this many different users within a day bar a user from matching for a day. */
    static final int BAN_REPORTERS = 3;

    /** Fails with MATCHING_BAN while the user's reports of the last day come from BAN_REPORTERS users. */
    void banFromReports(String me) {
        Set<String> reporters = new HashSet<>();
        long last = 0;
        for (JsonObject r : reports) {
            if (!me.equals(Shapes.str(r, "targetId"))) continue;
            long at = r.get("createdAt").getAsLong();
            if (at < now() - DAY) continue;
            reporters.add(Shapes.str(r, "reporterId"));
            last = Math.max(last, at);
        }
        if (reporters.size() < BAN_REPORTERS) return;
        Fail ban = new Fail(403, "MATCHING_BAN", "Matching ban: reported by other users");
        ban.details = new JsonObject();
        ban.details.addProperty("bannedAt", last);
        ban.details.addProperty("unbannedAt", last + DAY);
        ban.details.addProperty("reason", "reports");
        ban.details.addProperty("banType", "temporary");
        throw ban;
    }

    /** Queues the user; when a waiting user fits both ways, pairs them into a public call. */
    void startMatching(String me, String filter) {
        if (matchQueue.containsKey(me)) throw new Fail(409, "ALREADY_MATCHING", "Already matching");
        banFromReports(me);
        if (inCall(me)) throw new Fail(409, "USER_BUSY", "You are in a call");
        User u = user(me);
        for (Map.Entry<String, String> e : matchQueue.entrySet()) {
            User o = users.get(e.getKey());
            if (o == null || blockedEitherWay(u, o) || !fits(filter, o) || !fits(e.getValue(), u)) continue;
            matchQueue.remove(o.id);
            Call c = newCall(me, o.id, "PUBLIC", 0);
            c.state = "ACCEPTED";
            push.toUser(me, "matching_result", Shapes.matchResult(this, c, me));
            push.toUser(o.id, "matching_result", Shapes.matchResult(this, c, o.id));
            return;
        }
        matchQueue.put(me, filter);
    }

    // ---- locker rules ----

    JsonObject lockerRules(User u) {
        int[] cur = {u.avatarId == null ? 0 : 1, u.posts.size(), u.stories.size(), u.gestures};
        int[] miss = new int[4];
        boolean lock = false;
        for (int i = 0; i < 4; i++) {
            miss[i] = Math.max(0, lockerTarget[i] - cur[i]);
            lock |= miss[i] > 0;
        }
        JsonObject r = new JsonObject();
        r.add("target", Shapes.counters(lockerTarget));
        r.add("current", Shapes.counters(cur));
        r.add("missing", Shapes.counters(miss));
        r.addProperty("lock", lock);
        return r;
    }

    /** After a profile or media change: the owner's sockets get the new profile and locker rules. */
    void profileChanged(User u) {
        push.toUser(u.id, "profile_updated", Shapes.personal(this, u));
        // The socket's "rules" event names the profile and carries its rules (LockerRulesSocketResponse).
        JsonObject rules = new JsonObject();
        rules.addProperty("profileId", u.id);
        rules.add("lockerRules", lockerRules(u));
        push.toUser(u.id, "rules", rules);
    }

    // ---- account bans ----

    // Banned accounts get no new session: every sign-in and refresh is refused with 403.
    final Set<String> banned = new HashSet<>();
}
