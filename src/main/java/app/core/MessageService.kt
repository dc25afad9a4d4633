package app.core

import io.github.vinceglb.filekit.PlatformFile

/**
 * Screenshots for reports: capture of the current screen, deletion, and removal of old captures.
 * Implemented by ScreenshotCapture.
 */
interface MessageService {
    /** The saved screenshot, or null when it could not be taken. */
    suspend fun takeScreenshot2(): PlatformFile?

    suspend fun deleteScreenshot(file: PlatformFile?)

    suspend fun cleanupOldScreenshots()
}
