/*
 * Parses a JSON handshake into a session id, an array of upgrade names and two ping timing values.
 */
package app.core;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Data object for the handshake data
 */
public class HandshakeData {
    public String sid;
    public String[] upgrades;
    public long pingInterval;
    public long pingTimeout;

    public HandshakeData(String data) {
        // The string form parses the text first, so malformed JSON throws from the JSONObject
        // constructor.
        this(new JSONObject(data));
    }

    public HandshakeData(JSONObject data) {
        // A missing key or a wrong type makes org.json throw a JSONException before any field is
        // set, so no partly filled object is returned.
        JSONArray upgrades = data.getJSONArray("upgrades");
        int len = upgrades.length();
        String[] _upgrades = new String[len];
        for (int i = 0; i < len; i++) {
            _upgrades[i] = upgrades.getString(i);
        }

        this.sid = data.getString("sid");
        this.upgrades = _upgrades;
        this.pingInterval = data.getLong("pingInterval");
        this.pingTimeout = data.getLong("pingTimeout");
    }
}
