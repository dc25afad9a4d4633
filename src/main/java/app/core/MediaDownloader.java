/*
 * Returns a flow for a given source and target string pair.
 */
package app.core;

import kotlinx.coroutines.flow.Flow;

public interface MediaDownloader {
   Flow query(String source, String target);
}
