/*
 * Builds a compact string from an event. Its JSON gets a "v" field of "v1" and is deflated. The
 * compressed bytes then become one character each and go through JsonSerializer again.
 */
package app.core

import java.util.zip.Deflater

import org.json.JSONObject

class EventEncoder {
    private val json = JsonSerializer()

    fun encode(event: ElementBase): String {
        val jsonStr = json.toJson(event)

        val jsonObj = JSONObject(jsonStr).apply {

            put("v", "v1")
        }
        val data = jsonObj.toString().toByteArray(Charsets.UTF_8)

        val compressed = ByteArray(data.size * 4)
        val deflater = Deflater().apply {
            setInput(data)
            finish()
        }
        val size = deflater.deflate(compressed)
        deflater.end()
        val compressedData = compressed.copyOfRange(0, size)

        // ISO-8859-1 maps each byte value 0–255 to exactly one char, so the bytes can be recovered
        // unchanged.
        val latin1Str = String(compressedData, Charsets.ISO_8859_1)

        return json.toJson(latin1Str)
    }


}
