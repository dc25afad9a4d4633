/*
 * Offers a map from getMap and a Flow obtained for a given string id; what both contain is left to
 * implementations.
 */
package app.core;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;

public interface FansRepository {
    Map getMap();

    Flow observeFlow(String id);

}
