/*
 * Narrows the inherited lookup so that get returns a List for a key.
 */
package app.core;

import java.util.List;

public interface ListLookup extends MultiValueLookup {
    List get(Object key);
}
