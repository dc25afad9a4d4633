/*
 * Downloads a URL into a subdirectory of the app's files; the flow reports the download's state.
 */
package app.core;

import kotlinx.coroutines.flow.Flow;

public interface MediaDownloader {
   Flow<DownloadState> download(String url, String subdirectory);
}
