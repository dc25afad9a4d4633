/*
 * Base for JSON tree nodes. Each is* method tests the runtime subclass, and each as* method
 * returns this cast to that subclass or throws IllegalStateException. toString writes the node
 * through a lenient JsonWriter into a string.
 */
package app.core;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonNode {
    public JsonArray asJsonArray() {
        if (isJsonArray()) {
            return (JsonArray) this;
        }
        // The message includes the node's serialized form, produced by toString.
        throw new IllegalStateException("Not a JSON Array: " + this);
    }

    public JsonObject asJsonObject() {
        if (isJsonObject()) {
            return (JsonObject) this;
        }
        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    public JsonPrimitive asJsonPrimitive() {
        if (isJsonPrimitive()) {
            return (JsonPrimitive) this;
        }
        throw new IllegalStateException("Not a JSON Primitive: " + this);
    }

    public boolean isJsonArray() {
        return this instanceof JsonArray;
    }

    public boolean isJsonNull() {
        return this instanceof JsonNull;
    }

    public boolean isJsonObject() {
        return this instanceof JsonObject;
    }

    public boolean isJsonPrimitive() {
        return this instanceof JsonPrimitive;
    }

    @Override
    public String toString() {
        try {
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            jsonWriter.setLenient(true);
            JsonElementWriter.write(this, jsonWriter);
            return stringWriter.toString();
        } catch (IOException e) {
            // The writer targets an in-memory StringWriter, so an IOException is treated as
            // impossible and rethrown as an AssertionError instead of being declared.
            throw new AssertionError(e);
        }
    }
}
