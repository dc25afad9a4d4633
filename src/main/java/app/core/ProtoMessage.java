/*
 * Declares the initialization check and default-instance accessor of a protobuf message.
 */
package app.core;

import com.google.protobuf.MessageLite;

public interface ProtoMessage {

    boolean isInitialized();

    MessageLite
    getDefaultInstanceForType();

}
