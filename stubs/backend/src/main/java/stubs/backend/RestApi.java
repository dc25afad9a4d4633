/*
 * Stand-in for the app's backend (stubs/backend): the REST endpoints, one route for each path the
 * app's Ktor clients call (AuthApiImpl, RefreshApiImpl, SsoLinkClient, PersonalProfileApiImpl,
 * ProfileMediaApiImpl, UserProfileApiImpl, FollowingApiImpl, MyFansApi, OnlineUsersClient,
 * ChatApiImpl, MessagesApiClient, CallManagementApi, CallHistoryApiImpl, GiftApi, ShopApiClient,
 * NetworkClient, ReportApi, BlockedProfileApi, HttpLockerRulesService, DeviceInfoRemoteSource,
 * SecretApiImpl, ModelProblemApiImpl). Paths, methods, parameters and JSON names follow those
 * callers; nothing else is served.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class RestApi {
    private RestApi() {}

    private static final String ID = "([^/]+)";

    static void register(BackendServer srv, Store s, String base) {
        // ---- auth (AuthApiImpl, RefreshApiImpl, SsoLinkClient) ----
        srv.route("POST", "/auth/sign-in/by-creds", false,
            r -> tokens(s.signInByCreds(r.need("email"), r.need("password"), Shapes.str(r.obj(), "deviceToken"))));
        srv.route("POST", "/auth/sign-in/by-device-token", false, r -> tokens(s.signInByDevice(r.need("deviceToken"))));
        srv.route("POST", "/auth/sign-in/by-exchange-token", false,
            r -> tokens(s.signInByExchange(r.need("exchangeToken"), Shapes.str(r.obj(), "deviceToken"))));
        BackendServer.Handler lookup = r -> {
            String email = r.param("email") != null ? r.param("email") : r.need("email");
            JsonObject o = new JsonObject();
            o.addProperty("exists", s.byEmail.containsKey(email.trim().toLowerCase()));
            return o;
        };
        srv.route("GET", "/auth/email-lookup", false, lookup);
        srv.route("POST", "/auth/email-lookup", false, lookup);
        srv.route("POST", "/auth/sign-up", false, r -> tokens(s.signUp(r.need("email"), r.need("password"), r.userId)));
        BackendServer.Handler signOut = r -> {
            Store.Session sess = s.byAccess.get(r.token);
            if (sess != null) s.revoke(sess);
            String refresh = r.body != null && r.body.isJsonObject() ? Shapes.str(r.obj(), "refreshToken") : null;
            Store.Session other = refresh == null ? null : s.byRefresh.get(refresh);
            if (other != null && other.userId.equals(r.userId)) s.revoke(other);
            return null;
        };
        srv.route("GET", "/auth/sign-out", true, signOut);
        srv.route("POST", "/auth/sign-out", true, signOut);
        srv.route("POST", "/auth/refresh", false, r -> tokens(s.refresh(r.need("refreshToken"))));
        srv.route("POST", "/auth/sso/link", true, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("redirectLink", s.ssoLink(r.userId, base));
            return o;
        });

        // ---- media uploads (UploadService): an upload URL per file, then PUT media/{id} ----
        srv.route("POST", "/uploads", true, r -> {
            String hash = r.need("contentHash");
            MediaFiles.Upload u = srv.media().issue(r.userId, r.need("filename"), r.need("mediaType"), r.need("contextType"), hash);
            JsonObject o = new JsonObject();
            o.addProperty("mediaId", u.mediaId);
            o.addProperty("uploadUrl", s.media(u.mediaId) + "?ticket=" + u.ticket);
            o.addProperty("objectKey", "uploads/" + r.userId + "/" + u.mediaId + "/" + u.filename);
            return o;
        });
        srv.route("DELETE", "/uploads/" + ID, true, r -> {
            if (!srv.media().delete(r.userId, r.groups[0])) throw new Store.Fail(404, "NOT_FOUND", "No such upload");
            return null;
        });

        // ---- own profile (PersonalProfileApiImpl, ProfileMediaApiImpl) ----
        srv.route("GET", "/profiles/me", true, r -> Shapes.personal(s, me(s, r)));
        srv.route("PATCH", "/profiles/me", true, r -> editProfile(s, me(s, r), r.obj()));
        srv.route("DELETE", "/profiles/me", true, r -> {
            s.deleteAccount(r.userId);
            return null;
        });
        srv.route("GET", "/profiles/me/posts", true, r -> posts(s, me(s, r), r));
        srv.route("POST", "/profiles/me/avatar", true, r -> {
            Store.User u = me(s, r);
            u.avatarId = r.need("mediaId");
            u.avatarCroppedId = Shapes.str(r.obj(), "croppedMediaId");
            s.profileChanged(u);
            return Shapes.personal(s, u);
        });
        srv.route("POST", "/profiles/me/mascot", true, r -> {
            Store.User u = me(s, r);
            String mascot = r.need("mediaId");
            if (!Shapes.MASCOTS.containsKey(mascot)) throw new Store.Fail(404, "MASCOT_NOT_FOUND", "No such mascot");
            u.mascotId = mascot;
            s.profileChanged(u);
            return Shapes.personal(s, u);
        });
        srv.route("POST", "/profiles/me/posts", true, r -> {
            Store.User u = me(s, r);
            String[] p = {Store.newId(), r.need("mediaId"), Shapes.str(r.obj(), "croppedMediaId"), Store.iso(Store.now())};
            u.posts.add(0, p);
            s.profileChanged(u);
            return Shapes.post(s, p);
        });
        srv.route("POST", "/profiles/me/gesture", true, r -> {
            Store.User u = me(s, r);
            JsonElement data = r.obj().get("data");
            if (data == null || !data.isJsonArray() || data.getAsJsonArray().isEmpty()) {
                throw new Store.Fail(400, "MISSING_FIELD", "data is required");
            }
            u.gestures = data.getAsJsonArray().size();
            s.profileChanged(u);
            return Shapes.personal(s, u);
        });
        srv.route("POST", "/profiles/me/stories", true, r -> {
            Store.User u = me(s, r);
            String[] st = {Store.newId(), r.need("videoMediaId"), r.need("thumbnailMediaId"), Shapes.str(r.obj(), "description")};
            u.stories.add(st);
            s.profileChanged(u);
            return Shapes.stories(s, u).get(u.stories.size() - 1);
        });
        srv.route("DELETE", "/profiles/me/posts/" + ID, true, r -> removeMedia(s, me(s, r), me(s, r).posts, r.groups[0]));
        srv.route("DELETE", "/profiles/me/stories/" + ID, true, r -> removeMedia(s, me(s, r), me(s, r).stories, r.groups[0]));
        srv.route("GET", "/profile-settings", true, r -> me(s, r).settings);
        srv.route("PATCH", "/profile-settings", true, r -> {
            Store.User u = me(s, r);
            JsonObject in = r.obj();
            for (String key : List.of("busyStatusEnabled", "busyStatusEnabledAt", "connectionMode", "shopLevel")) {
                if (in.has(key)) u.settings.add(key, in.get(key));
            }
            return u.settings;
        });

        // ---- other profiles, follows, fans, lists ----
        srv.route("GET", "/profiles/" + ID + "/posts", true, r -> posts(s, visible(s, r, r.groups[0]), r));
        srv.route("GET", "/profiles/" + ID, true, r -> Shapes.publicProfile(s, visible(s, r, r.groups[0]), me(s, r)));
        srv.route("POST", "/profiles/" + ID + "/follow", true, r -> {
            s.follow(r.userId, r.groups[0], true);
            return null;
        });
        srv.route("POST", "/profiles/" + ID + "/unfollow", true, r -> {
            s.follow(r.userId, r.groups[0], false);
            return null;
        });
        srv.route("POST", "/following-crush", true, r -> {
            s.follow(r.userId, r.need("followerId"), true);
            return null;
        });
        srv.route("GET", "/followees", true, r -> {
            Store.User u = me(s, r);
            return Shapes.page(summaries(s, u, s.users.values().stream().filter(o -> u.following.contains(o.id)).toList()),
                r.intParam("limit", 250), r.param("nextCursor"));
        });
        srv.route("GET", "/followers", true, r -> {
            Store.User u = me(s, r);
            return Shapes.page(summaries(s, u, s.users.values().stream().filter(o -> o.following.contains(u.id)).toList()),
                r.intParam("limit", 250), r.param("nextCursor"));
        });
        srv.route("GET", "/fans/list", true, r -> fans(s, me(s, r), r));
        srv.route("GET", "/users", true, r -> {
            Store.User u = me(s, r);
            List<Store.User> online = others(s, u).stream().filter(o -> s.push.online(o.id)).toList();
            return Shapes.page(summaries(s, u, online), r.intParam("limit", 20), r.param("nextCursor"));
        });
        srv.route("GET", "/user-list/list/" + ID, true, r -> {
            Store.User u = me(s, r);
            List<Store.User> list = new ArrayList<>(others(s, u));
            switch (r.groups[0]) {
                case "online" -> list.removeIf(o -> !s.push.online(o.id));
                case "popular" -> list.sort(Comparator.comparingLong((Store.User o) -> o.earnings).reversed());
                default -> list.sort(Comparator.comparing((Store.User o) -> !s.push.online(o.id)));
            }
            return Shapes.page(summaries(s, u, list), r.intParam("limit", 20), r.param("nextCursor"));
        });

        // ---- blocks and reports (BlockedProfileApi, ReportApi) ----
        srv.route("GET", "/blocked-profiles", true, r -> {
            Store.User u = me(s, r);
            return Shapes.page(summaries(s, u, u.blocked.stream().map(s.users::get).toList()), 50, r.param("nextCursor"));
        });
        srv.route("POST", "/blocked-profiles/" + ID + "/block", true, r -> {
            s.block(r.userId, r.groups[0], true);
            return null;
        });
        srv.route("POST", "/blocked-profiles/" + ID + "/unblock", true, r -> {
            s.block(r.userId, r.groups[0], false);
            return null;
        });
        srv.route("GET", "/report-reason-opts", true, r -> {
            JsonArray data = new JsonArray();
            for (String[] reason : Shapes.REPORT_REASONS) data.add(Shapes.reason(reason));
            JsonObject o = new JsonObject();
            o.add("data", data);
            return o;
        });
        srv.route("POST", "/reports", true, r -> {
            String target = r.need("targetId");
            s.user(target);
            if (Shapes.findReason(r.need("reason")) == null) throw new Store.Fail(400, "UNKNOWN_REASON", "Unknown report reason");
            JsonObject rep = r.obj().deepCopy();
            rep.addProperty("id", s.reports.size() + 1);
            rep.addProperty("reporterId", r.userId);
            rep.addProperty("createdAt", Store.now());
            s.reports.add(rep);
            s.block(r.userId, target, true);
            JsonObject o = new JsonObject();
            o.addProperty("id", s.reports.size());
            return o;
        });
        srv.route("POST", "/reports/self", true, r -> selfReport(s, r));

        // ---- chats and messages (ChatApiImpl, MessagesApiClient) ----
        srv.route("GET", "/chat/list", true, r -> {
            String folder = r.param("isRequestFolder"), type = r.param("type");
            List<Store.Chat> list = new ArrayList<>();
            for (Store.Chat c : s.chats.values()) {
                if (!c.users.contains(r.userId) || c.messages.isEmpty()) continue;
                if (s.blockedEitherWay(me(s, r), s.users.get(Store.other(c, r.userId)))) continue;
                if (folder != null && Boolean.parseBoolean(folder) != s.inRequestFolder(c, r.userId)) continue;
                if (type != null && !type.isBlank() && !type.equalsIgnoreCase("all") && !keptBy(s, c, r.userId, type)) continue;
                list.add(c);
            }
            list.sort(Comparator.comparingLong((Store.Chat c) -> c.updatedAt).reversed());
            return Shapes.page(list.stream().map(c -> Shapes.conversation(s, c, r.userId)).toList(),
                r.intParam("limit", 20), r.param("next"));
        });
        srv.route("POST", "/chat", true, r -> {
            JsonObject in = r.obj();
            JsonElement ids = in.has("usersIds") ? in.get("usersIds") : in.get("userIds");
            String other = null;
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement e : ids.getAsJsonArray()) if (!e.getAsString().equals(r.userId)) other = e.getAsString();
            }
            if (other == null) throw new Store.Fail(400, "MISSING_FIELD", "usersIds must name the other user");
            return chatId(s.openChat(r.userId, other));
        });
        srv.route("GET", "/chat/by-users", true, r -> {
            List<String> ids = r.query.getOrDefault("userIds", List.of());
            for (Store.Chat c : s.chats.values()) {
                if (c.users.contains(r.userId) && c.users.containsAll(ids)) return chatId(c);
            }
            throw new Store.Fail(404, "CHAT_NOT_FOUND", "No chat with these users");
        });
        srv.route("GET", "/chat/messages/" + ID, true, r -> {
            Store.Chat c = s.chatOf(r.userId, r.groups[0]);
            String type = r.param("type");
            List<JsonObject> list = new ArrayList<>();
            for (int i = c.messages.size() - 1; i >= 0; i--) {
                Store.Message m = c.messages.get(i);
                if (matchesType(m, type)) list.add(Shapes.messageFor(m, r.userId));
            }
            return Shapes.page(list, r.intParam("limit", 20), r.param("next"));
        });
        srv.route("POST", "/chat/paid/messages", true, r -> s.unlock(r.userId, r.need("contentId")));
        srv.route("POST", "/chat/open/" + ID, true, r -> {
            Store.Chat c = s.chatOf(r.userId, r.groups[0]);
            if (!c.messages.isEmpty()) s.readUpTo(c, r.userId, c.messages.size() - 1);
            return null;
        });
        srv.route("POST", "/chat/" + ID + "/ignore-request-folder", true, r -> {
            s.chatOf(r.userId, r.groups[0]).leftRequestFolder.add(r.userId);
            return null;
        });
        srv.route("GET", "/chat/" + ID, true, r -> Shapes.conversation(s, s.chatOf(r.userId, r.groups[0]), r.userId));

        // ---- calls (CallManagementApi, CallHistoryApiImpl) ----
        srv.route("POST", "/call/init", true, r -> {
            Store.Call c = s.initCall(r.userId, r.need("recipientId"));
            JsonObject o = Shapes.callEvent(s, c, r.userId);
            String callType = Shapes.str(r.obj(), "callType");
            if (callType != null) o.addProperty("callType", callType);
            return o;
        });
        srv.route("GET", "/call/is-active/" + ID, true, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("isActive", !s.call(r.userId, r.groups[0]).state.equals("ENDED"));
            return o;
        });
        srv.route("GET", "/call/last-active", true, r -> {
            Store.Call c = s.lastActive(r.userId);
            if (c == null) throw new Store.Fail(404, "NO_ACTIVE_CALL", "No active call");
            return Shapes.callEvent(s, c, r.userId);
        });
        srv.route("GET", "/call/list", true, r -> Shapes.page(s.history(r.userId), r.intParam("limit", 20), r.param("token")));

        // ---- gifts, shop, quests (GiftApi, ShopApiClient, NetworkClient) ----
        srv.route("GET", "/gift/config", true, r -> Shapes.giftConfig());
        srv.route("GET", "/gift/list", true, r -> {
            JsonArray data = new JsonArray();
            for (Shapes.Gift g : Shapes.GIFTS.values()) data.add(Shapes.gift(base, g));
            JsonObject o = new JsonObject();
            o.add("data", data);
            return o;
        });
        srv.route("POST", "/gift/send", true, r -> s.sendGift(r.userId, r.need("userId"), r.need("giftId")));
        srv.route("GET", "/shop/super-deal/availability", true, r -> {
            Store.User u = me(s, r);
            JsonObject o = new JsonObject();
            for (long pack : new long[]{300, 1300, 2550, 7750, 12100}) o.addProperty("superDealAvailable" + pack, !u.bought.contains(pack));
            return o;
        });
        srv.route("POST", "/shop/purchase", true, r -> {
            if (r.body == null || !r.body.isJsonArray()) throw new Store.Fail(400, "BAD_BODY", "A list of purchases is required");
            s.purchase(me(s, r), r.body.getAsJsonArray());
            return null;
        });
        srv.route("GET", "/quests", true, r -> quests(s, me(s, r), r.param("type")));
        srv.route("POST", "/quests/claim", true, r -> {
            s.claimQuest(me(s, r), r.need("questId"));
            return null;
        });

        // ---- locker, device, settings ----
        srv.route("GET", "/locker/rules", true, r -> s.lockerRules(me(s, r)));
        srv.route("PUT", "/device-info", true, r -> {
            JsonObject in = r.obj();
            me(s, r).deviceInfo = in.deepCopy();
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            o.addProperty("message", "Device info saved");
            return o;
        });
        srv.route("GET", "/settings/private", true, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("agoraAppId", s.agoraAppId);
            return o;
        });
        srv.route("GET", "/modelproblem", true, r -> {
            JsonObject o = new JsonObject();
            o.add("android", new JsonArray());
            o.add("ios", new JsonArray());
            return o;
        });
    }

    // ---- helpers ----

    private static JsonObject tokens(Store.Session sess) {
        JsonObject o = new JsonObject();
        o.addProperty("accessToken", sess.access);
        o.addProperty("refreshToken", sess.refresh);
        return o;
    }

    private static JsonObject chatId(Store.Chat c) {
        JsonObject o = new JsonObject();
        o.addProperty("chatId", c.id);
        return o;
    }

    private static Store.User me(Store s, BackendServer.Req r) {
        return s.user(r.userId);
    }

    /** Another user's profile, hidden when either side blocked the other. */
    private static Store.User visible(Store s, BackendServer.Req r, String id) {
        Store.User u = s.user(id);
        if (s.blockedEitherWay(me(s, r), u)) throw new Store.Fail(404, "USER_NOT_FOUND", "No such user: " + id);
        return u;
    }

    private static List<Store.User> others(Store s, Store.User me) {
        return s.users.values().stream()
            .filter(o -> o.deletedAt == null && !o.id.equals(me.id) && !s.blockedEitherWay(me, o)).toList();
    }

    private static List<JsonObject> summaries(Store s, Store.User viewer, List<Store.User> list) {
        return list.stream().filter(u -> u != null && u.deletedAt == null).map(u -> Shapes.summary(s, u, viewer)).toList();
    }

    private static JsonObject posts(Store s, Store.User u, BackendServer.Req r) {
        return Shapes.page(u.posts.stream().map(p -> Shapes.post(s, p)).toList(), r.intParam("limit", 20), r.param("nextCursor"));
    }

    private static JsonElement removeMedia(Store s, Store.User u, List<String[]> list, String id) {
        if (!list.removeIf(item -> item[0].equals(id))) throw new Store.Fail(404, "MEDIA_NOT_FOUND", "No such item");
        s.profileChanged(u);
        return null;
    }

    private static JsonObject editProfile(Store s, Store.User u, JsonObject in) {
        String name = Shapes.str(in, "username");
        if (in.has("username") && (name == null || name.isBlank())) throw new Store.Fail(400, "INVALID_USERNAME", "Username is empty");
        String birth = Shapes.str(in, "birthDate");
        if (birth != null) {
            try {
                LocalDate d = birth.length() > 10 ? Instant.parse(birth).atZone(ZoneOffset.UTC).toLocalDate() : LocalDate.parse(birth);
                if (d.isAfter(LocalDate.now(ZoneOffset.UTC).minusYears(18))) throw new Store.Fail(400, "UNDERAGE", "Users must be 18 or older");
                birth = d.atStartOfDay(ZoneOffset.UTC).toInstant().toString(); // answered as an instant: midnight UTC of the date
            } catch (DateTimeParseException e) {
                throw new Store.Fail(400, "INVALID_BIRTH_DATE", "birthDate is not a date");
            }
        }
        if (name != null) u.username = name.trim();
        if (birth != null) u.birthDate = birth;
        if (in.has("location")) u.location = Shapes.str(in, "location");
        if (in.has("bio")) u.bio = Shapes.str(in, "bio");
        if (in.has("gender")) u.gender = Shapes.str(in, "gender");
        if (in.has("sexualPreference")) u.sexualPreference = Shapes.str(in, "sexualPreference");
        if (in.has("interests") && in.get("interests").isJsonArray()) {
            u.interests = new ArrayList<>();
            for (JsonElement e : in.getAsJsonArray("interests")) u.interests.add(e.getAsString());
        }
        s.profileChanged(u);
        return Shapes.personal(s, u);
    }

    /** The chat hub's list filters (ChatFilter keys); any other type names a chat type. */
    private static boolean keptBy(Store s, Store.Chat c, String me, String type) {
        String other = Store.other(c, me);
        return switch (type) {
            case "followingsOnly" -> s.user(me).following.contains(other);
            case "unreadOnly" -> s.unread(c, me) > 0;
            case "onlineOnly" -> s.push.online(other);
            default -> type.equalsIgnoreCase(c.type);
        };
    }

    /** Users who spent coins on me in the period, most spent first. */
    private static JsonObject fans(Store s, Store.User u, BackendServer.Req r) {
        String period = r.param("timePeriod") == null ? "month" : r.param("timePeriod");
        long span = switch (period) {
            case "day" -> Store.DAY;
            case "week" -> 7 * Store.DAY;
            case "month" -> 30 * Store.DAY;
            default -> throw new Store.Fail(400, "BAD_PERIOD", "timePeriod must be day, week or month");
        };
        long since = Store.now() - span;
        Map<String, Long> sums = new HashMap<>();
        for (Store.Spent sp : s.spent) if (sp.to().equals(u.id) && sp.at() >= since) sums.merge(sp.from(), sp.amount(), Long::sum);
        boolean onlineOnly = "online".equals(r.param("online"));
        List<JsonObject> list = new ArrayList<>();
        sums.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed()).forEach(e -> {
            Store.User fan = s.users.get(e.getKey());
            if (fan.deletedAt != null || (onlineOnly && !s.push.online(fan.id))) return;
            JsonObject o = new JsonObject();
            o.add("user", Shapes.summary(s, fan, u));
            o.addProperty("earnedForPeriod", e.getValue());
            list.add(o);
        });
        return Shapes.page(list, r.intParam("limit", 20), r.param("cursor"));
    }

    private static JsonObject selfReport(Store s, BackendServer.Req r) {
        JsonObject in = r.obj();
        String target = r.need("reportedProfileId");
        s.user(target);
        String[] reason = Shapes.findReason(r.need("reasonOption"), Shapes.SELF_REPORT_REASONS);
        if (reason == null) reason = Shapes.findReason(r.need("reasonOption"));
        if (reason == null) throw new Store.Fail(400, "UNKNOWN_REASON", "Unknown report reason");
        JsonArray evidences = new JsonArray();
        if (in.has("evidences") && in.get("evidences").isJsonArray()) {
            long n = 1;
            for (JsonElement e : in.getAsJsonArray("evidences")) {
                JsonObject ev = new JsonObject();
                ev.addProperty("id", n++);
                ev.addProperty("imgUrl", s.media(Shapes.str(e.getAsJsonObject(), "mediaId")));
                ev.add("scoreCount", e.getAsJsonObject().get("scoreCount"));
                evidences.add(ev);
            }
        }
        JsonObject rep = new JsonObject();
        rep.addProperty("id", s.reports.size() + 1);
        rep.addProperty("reportedProfileId", target);
        rep.add("reasonOption", Shapes.reason(reason));
        rep.add("evidences", evidences);
        String source = Shapes.str(in, "reportSource");
        rep.addProperty("source", source == null ? "UNKNOWN" : source);
        String now = Store.iso(Store.now());
        rep.addProperty("createdAt", now);
        rep.addProperty("updatedAt", now);
        JsonObject stored = rep.deepCopy();
        stored.addProperty("reporterId", r.userId);
        s.reports.add(stored);
        return rep;
    }

    private static JsonObject quests(Store s, Store.User u, String type) {
        JsonArray list = new JsonArray();
        String id = s.dailyQuestId(u);
        if ((type == null || type.equals("DAILY_FREE_COINS")) && !u.claimedQuests.contains(id)) {
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            JsonObject q = new JsonObject();
            q.addProperty("questId", id);
            q.addProperty("type", "DAILY_FREE_COINS");
            q.addProperty("title", "Daily free coins");
            q.addProperty("description", "Claim " + Store.DAILY_QUEST_COINS + " free coins once a day");
            q.addProperty("status", "PENDING");
            JsonObject reward = new JsonObject();
            reward.addProperty("coins", Store.DAILY_QUEST_COINS);
            q.add("reward", reward);
            q.addProperty("availableAt", today.atStartOfDay(ZoneOffset.UTC).toInstant().toString());
            q.addProperty("expiresAt", today.plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant().toString());
            list.add(q);
        }
        JsonObject o = new JsonObject();
        o.add("quests", list);
        return o;
    }

    private static boolean matchesType(Store.Message m, String type) {
        if (type == null || type.isBlank() || type.equalsIgnoreCase("all")) return true;
        for (JsonElement e : m.content) {
            String t = Shapes.str(e.getAsJsonObject(), "type");
            if ((type.startsWith("gift") && "gift".equals(t)) || (type.equals("media") && ("image".equals(t) || "video".equals(t)))) return true;
        }
        return false;
    }
}
