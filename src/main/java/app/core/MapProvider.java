/*
 * Declares one accessor that returns a Map and leaves its contents to implementations.
 */
package app.core;

import java.util.Map;

public interface MapProvider {
    Map getMap();
}
