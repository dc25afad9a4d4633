/*
 * Walks a value recursively through nested org.json arrays and objects and reports whether a
 * byte[] appears anywhere. hasByteArray only delegates to containsBytes. A read error stops the
 * whole walk, logs a warning and returns false.
 */
package app.core;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonValues {
    public static final Logger LOGGER = Logger.getLogger(JsonValues.class.getName());

    public static boolean hasByteArray(Object json) {
        return containsBytes(json);
    }

    /**
     * null and leaf values such as strings or numbers give false. A byte[] gives true at once.
     */
    public static boolean containsBytes(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof byte[]) {
            return true;
        }
        if (obj instanceof JSONArray) {
            JSONArray jsonArray = (JSONArray) obj;
            for (int i = 0; i < jsonArray.length(); ++i) {
                Object value = null;
                try {
                    // The isNull check turns JSONObject.NULL entries into null, which the
                    // recursive call then reports as false.
                    value = jsonArray.isNull(i) ? null : jsonArray.get(i);
                } catch (JSONException e) {
                    LOGGER.log(Level.WARNING, "An error occured while retrieving data from JSONArray", e);
                    // This returns false for the whole call, even if later elements would have
                    // held bytes.
                    return false;
                }
                if (containsBytes(value)) {
                    return true;
                }
            }
        } else if (obj instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) obj;
            // The keys iterator is untyped, so each key is cast to String before lookup.
            Iterator<?> it = jsonObject.keys();
            while (it.hasNext()) {
                String key = (String) it.next();
                Object value = null;
                try {
                    // A JSONObject.NULL value is not a byte[], array or object, so it ends up as
                    // false.
                    value = jsonObject.get(key);
                } catch (JSONException e) {
                    LOGGER.log(Level.WARNING, "An error occured while retrieving data from JSONObject", e);
                    return false;
                }
                if (containsBytes(value)) {
                    return true;
                }
            }
        }
        return false;
    }
}
