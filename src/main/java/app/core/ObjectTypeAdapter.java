/*
 * Reads arbitrary JSON into plain Java values: lists, ordered maps, strings, booleans, null, and
 * numbers chosen by a NumberReader. It writes values by delegating to the adapter for their
 * runtime class. Factories hand out this adapter only when the requested raw type is exactly
 * Object. Reading walks nested containers with an explicit stack rather than recursion:
 * readContainer opens arrays and objects, readTerminal consumes scalars, and read links each new
 * container into its parent before descending.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ObjectTypeAdapter extends ValueAdapter {
    /**
     * Built once for the DOUBLE policy so factoryFor can return the same factory instead of
     * allocating another.
     */
    public static final AdapterFactory DEFAULT_FACTORY = createFactory(NumberPolicy.DOUBLE);

    public final NumberReader numberStrategy;
    public final JsonCodec gson;

    public ObjectTypeAdapter(JsonCodec gson, NumberReader numberStrategy) {
        this.gson = gson;
        this.numberStrategy = numberStrategy;
    }

    private static AdapterFactory createFactory(NumberReader numberStrategy) {
        return new AdapterFactory() {
            @Override
            public ValueAdapter create(JsonCodec gson, TypeRef type) {
                // Returning null declines every type other than Object itself.
                if (type.getRawType() == Object.class) {
                    return new ObjectTypeAdapter(gson, numberStrategy);
                }
                return null;
            }
        };
    }

    public static AdapterFactory factoryFor(NumberReader numberStrategy) {
        if (numberStrategy == NumberPolicy.DOUBLE) {
            return DEFAULT_FACTORY;
        }
        return createFactory(numberStrategy);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        JsonToken peek = in.peek();

        Object current = readContainer(in, peek);
        if (current == null) {
            return readTerminal(in, peek);
        }

        // Holds parents waiting for their children to finish, so deeply nested input grows the
        // heap instead of the call stack. For [1,{"a":true}], the list is pushed when the object
        // opens and popped when the object ends. It is returned once its own end is consumed with
        // the stack empty.
        ArrayDeque stack = new ArrayDeque();
        while (true) {
            if (in.hasNext()) {
                String name = null;
                if (current instanceof Map) {
                    // Object members carry a name before each value; array elements do not.
                    name = in.nextName();
                }

                JsonToken peeked = in.peek();
                Object value = readContainer(in, peeked);
                boolean isContainer = value != null;

                if (value == null) {
                    value = readTerminal(in, peeked);
                }

                if (current instanceof List) {
                    ((List) current).add(value);
                } else {
                    ((Map) current).put(name, value);
                }

                // The container is already attached to its parent, so descending only needs to
                // remember the parent.
                if (isContainer) {
                    stack.addLast(current);
                    current = value;
                }
                continue;
            }

            // No members remain in the current container: close it, then resume the parent or
            // return the root.
            if (current instanceof List) {
                in.endArray();
            } else {
                in.endObject();
            }

            if (stack.isEmpty()) {
                return current;
            }

            current = stack.removeLast();
        }
    }

    public final Object readTerminal(JsonReader in, JsonToken peeked) throws IOException {
        switch (peeked) {
            case STRING:
                return in.nextString();
            case NUMBER:
                return numberStrategy.readNumber(in);
            case BOOLEAN:
                return Boolean.valueOf(in.nextBoolean());
            case NULL:
                in.nextNull();
                return null;
            default:
                throw new IllegalStateException("Unexpected token: " + peeked);
        }
    }

    public final Object readContainer(JsonReader in, JsonToken token) throws IOException {
        switch (token) {
            case BEGIN_ARRAY:
                in.beginArray();
                return new ArrayList();
            case BEGIN_OBJECT:
                in.beginObject();
                return new OrderedTreeMap();
            default:
                return null;
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        ValueAdapter typeAdapter = gson.getAdapter(value.getClass());
        // A runtime class that maps back to this adapter, such as a bare Object, is written as an
        // empty JSON object rather than calling this method again without end.
        if (typeAdapter instanceof ObjectTypeAdapter) {
            out.beginObject();
            out.endObject();
        } else {
            typeAdapter.write(out, value);
        }
    }
}
