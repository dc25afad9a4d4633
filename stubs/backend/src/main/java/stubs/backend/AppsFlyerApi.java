/*
 * Stand-in for AppsFlyer's conversion-data endpoint (GET install_data/v5.0/<app id>), part of
 * stubs/backend under /appsflyer/. The app's AppsFlyer stand-in (stubs/sdk) asks it at start when
 * lola.appsflyer.url points here. Every install gets the conversion data test code set (an organic
 * install unless set), as AppsFlyer attributes an install once.
 */
package stubs.backend;

import com.google.gson.JsonObject;

final class AppsFlyerApi {
    private JsonObject conversion = organic();

    void register(BackendServer srv) {
        srv.route("GET", "/appsflyer/install_data/v5\\.0/([^/]+)", false, r -> {
            String devKey = r.param("devkey");
            if (devKey == null || devKey.isBlank()) throw new Store.Fail(403, "FORBIDDEN", "Missing devkey");
            if (r.param("device_id") == null) throw new Store.Fail(400, "BAD_REQUEST", "Missing device_id");
            return conversion();
        });
    }

    synchronized JsonObject conversion() {
        return conversion.deepCopy();
    }

    synchronized void setConversion(JsonObject data) {
        conversion = data.deepCopy();
    }

    private static JsonObject organic() {
        JsonObject o = new JsonObject();
        o.addProperty("af_status", "Organic");
        return o;
    }
}
