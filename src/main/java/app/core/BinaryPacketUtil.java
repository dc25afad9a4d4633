/*
 * Splits byte arrays out of a packet's JSON data for separate transmission and puts them back on
 * receipt. deconstructPacket walks the data, swaps each byte array for a placeholder object
 * holding its index, and returns the packet with the collected arrays as attachments.
 * reconstructPacket walks received data and replaces each placeholder with the buffer at that
 * index. Both mutate and return the packet they are given, and the placeholder indices must match
 * the order of the attachment array.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BinaryPacketUtil {
    public static class DeconstructedPacket {
        public Packet packet;
        public byte[][] attachments;
    }
    public static final Logger LOGGER = Logger.getLogger(BinaryPacketUtil.class.getName());


    /**
     * The packet is changed in place: its data becomes the placeholder version, and
     * attachmentCount records how many arrays were removed.
     */
    public static DeconstructedPacket deconstructPacket(Packet packet) {
        List<byte[]> binaries = new ArrayList<>();
        Object dataWithPlaceholders = extractBinary(packet.data, binaries);
        packet.data = dataWithPlaceholders;
        packet.attachmentCount = binaries.size();

        DeconstructedPacket result = new DeconstructedPacket();
        result.packet = packet;
        result.attachments = binaries.toArray(new byte[binaries.size()][]);
        return result;
    }

    public static Packet reconstructPacket(Packet packet, byte[][] buffers) {
        packet.data = restoreBinary(packet.data, buffers);
        // Set to -1 after restoring, unlike the non-negative count that deconstructPacket stores.
        packet.attachmentCount = -1;
        return packet;
    }

    /**
     * Builds new arrays and objects rather than editing the input, numbering byte arrays in the
     * order they are met. For [x, "s", y] with two byte arrays, the result is
     * [{"_placeholder":true,"num":0}, "s", {"_placeholder":true,"num":1}], and binaries holds x
     * then y. Other values are returned unchanged.
     */
    public static Object extractBinary(Object data, List<byte[]> binaries) {
        if (data == null) {
            return null;
        } else if (data instanceof byte[]) {
            JSONObject placeholder = new JSONObject();
            try {
                placeholder.put("_placeholder", true);
                placeholder.put("num", binaries.size());
            } catch (JSONException e) {
                LOGGER.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
                // A failed put logs a warning and yields null in place of this subtree.
                return null;
            }
            binaries.add((byte[]) data);
            return placeholder;
        } else if (data instanceof JSONArray) {
            JSONArray newArr = new JSONArray();
            JSONArray arr = (JSONArray)data;
            for (int i = 0, l = arr.length(); i < l; i++) {
                try {
                    newArr.put(i, extractBinary(arr.get(i), binaries));
                } catch (JSONException e) {
                    LOGGER.log(Level.WARNING, "An error occured while putting packet data to JSONObject", e);
                    return null;
                }
            }
            return newArr;
        } else if (data instanceof JSONObject) {
            JSONObject newJson = new JSONObject();
            JSONObject orgJson = (JSONObject) data;
            Iterator keys = orgJson.keys();
            while (keys.hasNext()) {
                // Key order follows the JSONObject iterator, which also sets the attachment
                // numbering within objects.
                String key = (String)keys.next();
                try {
                    newJson.put(key, extractBinary(orgJson.get(key), binaries));
                } catch (JSONException e) {
                    LOGGER.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
                    return null;
                }
            }
            return newJson;
        }

        return data;
    }

    /**
     * Unlike extractBinary, this edits the arrays and objects in place, replacing each placeholder
     * in its parent slot.
     */
    public static Object restoreBinary(Object data, byte[][] buffers) {
        if (data instanceof JSONArray) {
            JSONArray arr = (JSONArray)data;
            for (int i = 0, l = arr.length(); i < l; i++) {
                try {
                    arr.put(i, restoreBinary(arr.get(i), buffers));
                } catch (JSONException e) {
                    LOGGER.log(Level.WARNING, "An error occured while putting packet data to JSONObject", e);
                    return null;
                }
            }
        } else if (data instanceof JSONObject) {
            JSONObject json = (JSONObject) data;
            if (json.optBoolean("_placeholder")) {
                // binary data
                int num = json.optInt("num", -1);
                // A missing num reads as -1 and, like an index past the end of buffers, restores
                // as null.
                if (0 <= num && num < buffers.length) {
                    return buffers[num];
                }
                return null;
            } else {
                Iterator keys = json.keys();
                while (keys.hasNext()) {
                    String key = (String)keys.next();
                    try {
                        json.put(key, restoreBinary(json.get(key), buffers));
                    } catch (JSONException e) {
                        LOGGER.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
                        return null;
                    }
                }
            }
        }
        return data;
    }
}
