/*
 * Produces a protobuf Schema for the given message class.
 */
package app.core;

import com.google.protobuf.Schema;

public interface SchemaFactory {
    public abstract Schema createSchema(Class c);
}
