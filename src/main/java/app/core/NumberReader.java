/*
 * Reads one Number from a JsonReader and passes I/O failures on as IOException.
 */
package app.core;

import java.io.IOException;

public interface NumberReader {
   Number readNumber(JsonReader reader) throws IOException;
}
