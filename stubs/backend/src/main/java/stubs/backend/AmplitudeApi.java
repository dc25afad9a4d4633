/*
 * Stand-in for Amplitude's HTTP API v2 ingestion endpoint (POST 2/httpapi), part of stubs/backend.
 * The app's Amplitude client (the served analytics-android SDK) uploads to it when lola.amplitude.url
 * points here. It checks the upload as Amplitude does (an api_key and an events array) and keeps
 * every event in memory for test code to read.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class AmplitudeApi {
    private final List<JsonObject> events = new ArrayList<>();

    static AmplitudeApi register(BackendServer srv) {
        AmplitudeApi api = new AmplitudeApi();
        srv.route("POST", "/2/httpapi", false, r -> api.ingest(r.obj()));
        return api;
    }

    private synchronized JsonElement ingest(JsonObject body) {
        String key = Shapes.str(body, "api_key");
        if (key == null || key.isBlank()) throw new Store.Fail(400, "INVALID_API_KEY", "Invalid API key");
        JsonElement list = body.get("events");
        if (list == null || !list.isJsonArray()) throw new Store.Fail(400, "MISSING_EVENTS", "Request missing required field: events");
        JsonArray arr = list.getAsJsonArray();
        for (JsonElement e : arr) {
            if (e.isJsonObject()) events.add(e.getAsJsonObject());
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("events_ingested", arr.size());
        out.addProperty("payload_size_bytes", body.toString().length());
        out.addProperty("server_upload_time", System.currentTimeMillis());
        return out;
    }

    synchronized List<JsonObject> events() {
        return new ArrayList<>(events);
    }
}
