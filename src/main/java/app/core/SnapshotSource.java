/*
 * Exposes a current Snapshot together with a list of items.
 */
package app.core;

import java.util.List;

public interface SnapshotSource {

    Snapshot getSnapshot();

    List getItems();
}
