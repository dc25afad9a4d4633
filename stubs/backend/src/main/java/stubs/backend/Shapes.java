/*
 * Stand-in for the app's backend (stubs/backend): the JSON shapes it answers with, written from
 * the app's own @Serializable classes (PersonalProfileResponse, UserProfileResponse,
 * OnlineUsersDataResponse, ConversationSource, MessageResponse, IncomingCallSocketEvent,
 * MatchingResultEventResponse, GiftResponse, ...). Where the app's class is missing from the tree,
 * the shape carries the names its callers read (for an avatar: url, thumbnailUrl, mascotUrl,
 * currentUrl, currentPreviewUrl).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Shapes {
    private Shapes() {}

    record Gift(String id, String name, int price, int order) {}

    /** The server's gift catalogue (GET gift/list, gift/config; POST gift/send charges these prices). */
    static final Map<String, Gift> GIFTS = new LinkedHashMap<>();

    static {
        for (Gift g : List.of(new Gift("wave", "Wave", 0, 1), new Gift("rose", "Rose", 10, 2),
                new Gift("heart", "Heart", 25, 3), new Gift("teddy", "Teddy bear", 100, 4),
                new Gift("ring", "Ring", 500, 5))) {
            GIFTS.put(g.id(), g);
        }
    }

    /** The server's mascots (the ids of the app's static-media list; POST profiles/me/mascot takes these): their files under static/. */
    static final Map<String, String> MASCOTS = Map.of("mascot-male-1", "mascots/male-1.png", "mascot-female-1", "mascots/female-1.png");

    /** Reasons offered by GET report-reason-opts; reports must name one of them. */
    static final String[][] REPORT_REASONS = {
        {"1", "spam", "Spam"}, {"2", "nudity", "Nudity"}, {"3", "harassment", "Harassment"},
        {"4", "underage", "Underage user"}, {"5", "fake_profile", "Fake profile"}, {"6", "other", "Other"},
    };

    /** Reasons the app's camera check (SelfReportService) sends; POST reports/self also takes those above. */
    static final String[][] SELF_REPORT_REASONS = {{"7", "no-face", "No face"}, {"8", "several-faces", "Several faces"}};

    // ---- small readers ----

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    static boolean contains(JsonArray a, String value) {
        for (JsonElement e : a) if (e.isJsonPrimitive() && e.getAsString().equals(value)) return true;
        return false;
    }

    static JsonArray strings(Iterable<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }

    static JsonObject error(int status, String code, String message) {
        JsonObject err = new JsonObject();
        err.addProperty("statusCode", status);
        err.addProperty("code", code);
        err.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.add("error", err);
        return o;
    }

    /** PagedResponse / ChatMessagesPage: an offset cursor over an already ordered list. */
    static JsonObject page(List<? extends JsonElement> all, int limit, String cursor) {
        int from = 0;
        try {
            if (cursor != null && !cursor.isBlank()) from = Math.max(0, Integer.parseInt(cursor));
        } catch (NumberFormatException ignored) {
            throw new Store.Fail(400, "BAD_CURSOR", "Cursor is not valid");
        }
        int size = limit <= 0 ? 20 : limit;
        int to = Math.min(all.size(), from + size);
        JsonArray data = new JsonArray();
        for (int i = from; i < to; i++) data.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("hasNext", to < all.size());
        o.addProperty("hasPrevious", from > 0);
        if (to < all.size()) o.addProperty("nextCursor", String.valueOf(to));
        if (from > 0) o.addProperty("prevCursor", String.valueOf(Math.max(0, from - size)));
        return o;
    }

    // ---- users ----

    static JsonObject avatar(Store s, Store.User u) {
        if (u.avatarId == null && u.mascotId == null) return null;
        String url = s.media(u.avatarId), thumb = s.media(u.avatarCroppedId != null ? u.avatarCroppedId : u.avatarId);
        JsonObject a = new JsonObject();
        a.addProperty("url", url);
        a.addProperty("thumbnailUrl", thumb);
        a.addProperty("previewUrl", thumb);
        a.addProperty("mascotUrl", u.mascotId == null ? "" : s.staticBase + MASCOTS.get(u.mascotId));
        a.addProperty("currentUrl", url);
        a.addProperty("currentPreviewUrl", thumb);
        a.addProperty("moderationStatus", "approved");
        return a;
    }

    static JsonArray stories(Store s, Store.User u) {
        JsonArray a = new JsonArray();
        for (String[] st : u.stories) {
            JsonObject o = new JsonObject();
            o.addProperty("id", st[0]);
            o.addProperty("videoUrl", s.media(st[1]));
            o.addProperty("previewUrl", s.media(st[2]));
            o.addProperty("thumbnailUrl", s.media(st[2]));
            o.addProperty("description", st[3]);
            o.addProperty("text", st[3]);
            o.addProperty("moderationStatus", "approved");
            a.add(o);
        }
        return a;
    }

    /** A user as lists, chats, calls and fans show them (OnlineUsersDataResponse and its kin). */
    static JsonObject summary(Store s, Store.User u, Store.User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("userId", u.id);
        o.addProperty("humanReadableId", u.hid);
        o.addProperty("username", u.username);
        o.addProperty("birthDate", u.birthDate);
        o.addProperty("gender", u.gender);
        o.addProperty("earnings", u.earnings);
        o.addProperty("actionFlow", u.actionFlow);
        boolean online = s.push.online(u.id);
        o.addProperty("online", online);
        o.addProperty("isOnline", online);
        o.addProperty("isOnCall", s.inCall(u.id));
        o.addProperty("isFollowing", viewer != null && viewer.following.contains(u.id));
        o.addProperty("isFollowedBy", viewer != null && u.following.contains(viewer.id));
        o.add("avatar", nullable(avatar(s, u)));
        o.add("stories", stories(s, u));
        return o;
    }

    /** UserProfileResponse: another user's full profile. */
    static JsonObject publicProfile(Store s, Store.User u, Store.User viewer) {
        JsonObject o = summary(s, u, viewer);
        o.addProperty("followers", s.followers(u));
        o.addProperty("following", u.following.size());
        o.addProperty("location", u.location == null ? "" : u.location);
        o.addProperty("bio", u.bio == null ? "" : u.bio);
        o.add("interests", strings(u.interests));
        JsonObject av = avatar(s, u);
        o.add("avatar", av != null ? av : new JsonObject());
        o.addProperty("sexualPreference", u.sexualPreference);
        o.addProperty("role", "user");
        return o;
    }

    /** PersonalProfileResponse: GET /profiles/me and the profile_updated event. */
    static JsonObject personal(Store s, Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("humanReadableId", u.hid);
        JsonObject name = new JsonObject();
        name.addProperty("currentName", u.username);
        name.add("nameOnModeration", JsonNull.INSTANCE);
        o.add("username", name);
        o.addProperty("birthDate", u.birthDate);
        o.addProperty("status", u.status);
        o.addProperty("isGuest", u.guest);
        // Earnings go to streamer accounts (those with a status) only; the app reads them as the balance.
        if (u.status != null) o.addProperty("earnings", u.earnings);
        if (u.status != null) o.addProperty("matchRewardsBalance", u.matchRewardsBalance);
        o.addProperty("balance", u.balance);
        o.addProperty("followers", s.followers(u));
        o.addProperty("following", u.following.size());
        o.addProperty("actionFlow", u.actionFlow);
        o.addProperty("location", u.location);
        JsonObject bio = new JsonObject();
        bio.addProperty("currentBio", u.bio);
        bio.add("bioOnModeration", JsonNull.INSTANCE);
        o.add("bio", bio);
        o.add("interests", strings(u.interests));
        o.add("avatar", nullable(avatar(s, u)));
        o.add("stories", stories(s, u));
        o.addProperty("gender", u.gender);
        o.addProperty("sexualPreference", u.sexualPreference);
        o.addProperty("deletedAt", u.deletedAt);
        o.addProperty("spend", u.spend);
        return o;
    }

    static JsonObject post(Store s, String[] p) {
        JsonObject o = new JsonObject();
        o.addProperty("mediaType", "IMAGE");
        o.addProperty("id", p[0]);
        o.addProperty("mediaUrl", s.media(p[1]));
        o.addProperty("thumbnailMediaId", p[2] != null ? p[2] : p[1]);
        o.addProperty("moderationStatus", "approved");
        o.addProperty("createdAt", p[3]);
        o.addProperty("updatedAt", p[3]);
        return o;
    }

    static JsonObject counters(int[] c) {
        JsonObject o = new JsonObject();
        o.addProperty("avatar", c[0]);
        o.addProperty("posts", c[1]);
        o.addProperty("stories", c[2]);
        o.addProperty("gesture", c[3]);
        return o;
    }

    // ---- chats ----

    /** MessageResponse as the viewer sees it: paid items stay locked until the viewer unlocked them. */
    static JsonObject messageFor(Store.Message m, String viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("messageId", m.id);
        o.addProperty("id", m.id);
        o.addProperty("chatId", m.chatId);
        o.addProperty("senderId", m.senderId);
        JsonArray content = m.content.deepCopy();
        for (JsonElement e : content) {
            JsonObject item = e.getAsJsonObject();
            // Only paid items carry the unlock list; a free photo's own isLocked (false) stays.
            if (item.get("unlockedBy") instanceof JsonArray unlockedBy) {
                boolean open = m.senderId.equals(viewer) || contains(unlockedBy, String.valueOf(viewer));
                item.addProperty("isLocked", !open);
            }
        }
        o.add("content", content);
        o.addProperty("timestamp", Store.iso(m.ts));
        o.addProperty("createdAt", Store.iso(m.ts));
        o.addProperty("status", m.status);
        o.add("violationType", JsonNull.INSTANCE);
        if (m.tempId != null) o.addProperty("tempId", m.tempId);
        if (m.requestId != null) o.addProperty("requestId", m.requestId);
        return o;
    }

    /** The socket's new-message event as the app reads it: who it is for, and the time in epoch millis. */
    static JsonObject messageEvent(Store.Message m, String viewer, String recipient) {
        JsonObject o = messageFor(m, viewer);
        JsonArray recipients = new JsonArray();
        recipients.add(recipient);
        o.add("recipients", recipients);
        o.addProperty("timestamp", m.ts);
        return o;
    }

    static JsonObject status(Store.Message m) {
        JsonObject o = new JsonObject();
        o.addProperty("messageId", m.id);
        o.addProperty("chatId", m.chatId);
        o.addProperty("status", m.status);
        return o;
    }

    /** ConversationSource: one chat in /chat/list and /chat/{id}. */
    static JsonObject conversation(Store s, Store.Chat c, String me) {
        Store.User viewer = s.users.get(me), other = s.users.get(Store.other(c, me));
        JsonObject o = new JsonObject();
        o.addProperty("_id", c.id);
        o.addProperty("chatId", c.id);
        o.add("usersIds", strings(c.users));
        o.addProperty("type", c.type);
        o.addProperty("createdAt", Store.iso(c.createdAt));
        o.addProperty("updatedAt", Store.iso(c.updatedAt));
        JsonArray users = new JsonArray();
        for (String id : c.users) users.add(summary(s, s.users.get(id), viewer));
        o.add("users", users);
        if (!c.messages.isEmpty()) o.add("lastMessage", messageFor(c.messages.get(c.messages.size() - 1), me));
        boolean mine = false, theirs = false;
        for (Store.Message m : c.messages) {
            if (m.senderId.equals(me)) mine = true; else theirs = true;
        }
        o.addProperty("hasMutualMessage", mine && theirs);
        o.addProperty("unreadMessages", s.unread(c, me));
        o.addProperty("mutualFollowing", viewer.following.contains(other.id) && other.following.contains(me));
        o.addProperty("isRequestFolder", s.inRequestFolder(c, me));
        return o;
    }

    // ---- calls and matching ----

    static JsonObject agora(Store.Call c, String forUser) {
        JsonObject a = new JsonObject();
        int uid = forUser.equals(c.callerId) ? 1 : 2;
        a.addProperty("channelId", c.id);
        a.addProperty("channelName", c.id);
        a.addProperty("userId", uid);
        a.addProperty("uid", uid);
        return a;
    }

    /** CallInitResponse for the caller, IncomingCallSocketEvent / last-active call for either side. */
    static JsonObject callEvent(Store s, Store.Call c, String forUser) {
        String other = forUser.equals(c.callerId) ? c.calleeId : c.callerId;
        JsonObject o = new JsonObject();
        o.addProperty("callId", c.id);
        o.addProperty("chatId", c.chatId);
        o.add("user", summary(s, s.users.get(other), s.users.get(forUser)));
        o.addProperty("timestamp", c.createdAt);
        o.addProperty("price", c.price);
        o.add("agoraCredentials", agora(c, forUser));
        o.addProperty("callerId", c.callerId);
        o.addProperty("callType", c.visibility);
        return o;
    }

    static JsonObject missedCaller(Store s, Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("humanReadableId", u.hid);
        JsonObject av = avatar(s, u);
        if (av != null) o.add("avatar", av);
        JsonObject name = new JsonObject();
        name.addProperty("currentName", u.username);
        o.add("username", name);
        return o;
    }

    /** matching_result for one side of a pair: {data: MatchingResultEventResponse}. */
    static JsonObject matchResult(Store s, Store.Call c, String forUser) {
        Store.User other = s.users.get(forUser.equals(c.callerId) ? c.calleeId : c.callerId);
        JsonObject u = new JsonObject();
        u.addProperty("id", other.id);
        u.addProperty("username", other.username);
        u.addProperty("generatedName", other.username);
        u.addProperty("humanReadableId", other.hid);
        u.addProperty("earnings", other.earnings);
        u.addProperty("birthday", other.birthDate == null ? "" : other.birthDate);
        u.addProperty("birthDate", other.birthDate);
        u.addProperty("gender", other.gender);
        JsonObject av = avatar(s, other);
        if (av != null) u.add("avatar", av);
        u.add("stories", stories(s, other));
        u.add("photos", new JsonArray());
        JsonObject d = new JsonObject();
        d.addProperty("callId", c.id);
        d.addProperty("chatId", c.chatId);
        d.add("user", u);
        d.addProperty("timestamp", c.createdAt);
        d.addProperty("price", c.price);
        d.add("agoraCredentials", agora(c, forUser));
        d.addProperty("matchType", "USER_WITH_USER");
        JsonObject o = new JsonObject();
        o.add("data", d);
        return o;
    }

    // ---- gifts ----

    static JsonObject gift(String base, Gift g) {
        JsonObject o = new JsonObject();
        o.addProperty("id", g.id());
        o.addProperty("giftId", g.id());
        o.addProperty("order", g.order());
        o.addProperty("name", g.name());
        o.addProperty("price", g.price());
        o.addProperty("isFree", g.price() == 0);
        o.addProperty("iconUrl", base + "gift/" + g.id() + ".png");
        // The teddy is the animated (3D) gift: its video and sound are static files.
        if ("teddy".equals(g.id())) {
            JsonObject animation = new JsonObject();
            animation.addProperty("type", "3d");
            animation.addProperty("url", base + "static/gifts/teddy.mp4");
            animation.addProperty("alphaUrl", "");
            animation.addProperty("soundUrl", base + "static/gifts/teddy.mp3");
            o.add("animation", animation);
        }
        return o;
    }

    static JsonObject giftConfig() {
        JsonArray all = new JsonArray(), paid = new JsonArray();
        for (Gift g : GIFTS.values()) {
            JsonObject item = new JsonObject();
            item.addProperty("id", g.id());
            item.addProperty("order", g.order());
            all.add(item);
            if (g.price() >= 100) paid.add(item);
        }
        JsonObject ctx = new JsonObject();
        ctx.add("giftShop", all);
        ctx.add("vip", paid);
        ctx.add("giftLine", all);
        JsonObject o = new JsonObject();
        o.add("chat", ctx);
        o.add("call", ctx.deepCopy());
        o.add("rateConversation", ctx.deepCopy());
        return o;
    }

    static JsonObject reason(String[] r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", r[0]);
        o.addProperty("value", r[1]);
        o.addProperty("label", r[2]);
        return o;
    }

    static String[] findReason(String idOrValue) {
        return findReason(idOrValue, REPORT_REASONS);
    }

    static String[] findReason(String idOrValue, String[][] reasons) {
        for (String[] r : reasons) if (r[0].equals(idOrValue) || r[1].equalsIgnoreCase(String.valueOf(idOrValue))) return r;
        return null;
    }

    static JsonElement nullable(JsonElement e) {
        return e == null ? JsonNull.INSTANCE : e;
    }
}
