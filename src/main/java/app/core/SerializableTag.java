/*
 * Extends Serializable without adding methods, so any implementer is serializable.
 */
package app.core;

import java.io.Serializable;

public interface SerializableTag extends Serializable {
}
