/*
 * Captures the current activity's window into a bitmap with PixelCopy, saves it as a JPEG in that
 * activity's cache directory, and returns it as a PlatformFile. takeScreenshot2 runs the whole
 * path: it gets the activity from activityProvider, calls captureScreen, passes the bitmap to
 * saveScreenshot, and then recycles the bitmap. Saved files use the name pattern
 * screenshot_<millis>.jpg, and cleanupOldScreenshots finds them by that pattern. The three
 * overridden operations catch exceptions and log them, returning null or nothing instead of
 * throwing.
 */
package app.core

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import io.github.vinceglb.filekit.PlatformFile
import io.github.vinceglb.filekit.absoluteFile
import io.github.vinceglb.filekit.delete
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Native Android screenshot capture
 * Uses Activity references for direct access to current view
 */
class ScreenshotCapture (
    private val activityProvider: ActivityProvider,
) : MessageService {

    private val logger = Logger.withTag("ScreenshotService")


    /**
     * Take screenshot of the current activity on the IO dispatcher
     * Returns the saved PlatformFile on success, null on failure
     */
    override suspend fun takeScreenshot2(): PlatformFile? {
        return withContext(Dispatchers.IO) {
            logger.d { "Android takeScreenshot() method called" }

            // Without an activity there is no window to copy, so the caller gets null.
            val activity = activityProvider.getActivity()

            if (activity == null) {
                logger.e { "No current activity available for screenshot" }
                return@withContext null
            }

            try {
                logger.d { "Starting screenshot capture..." }

                // Try to capture the screen
                val bitmap = captureScreen(activity)

                // captureScreen resumes with null whenever PixelCopy reports anything other than
                // SUCCESS.
                if (bitmap == null) {
                    logger.e { "Failed to capture bitmap" }
                    return@withContext null
                }

                logger.d { "Bitmap captured successfully: ${bitmap.width}x${bitmap.height}" }

                // Save to file
                val screenshotFile = saveScreenshot(activity, bitmap)

                // Clean up bitmap
                try {
                    // Recycling comes after saveScreenshot because compress still needs the pixel
                    // data. saveScreenshot catches its own errors, so this line runs even when
                    // saving failed.
                    bitmap.recycle()
                } catch (e: Exception) {
                    // Ignore
                }

                logger.d { "Screenshot saved to: $screenshotFile" }
                // This can be null when the capture worked but writing the file failed.
                screenshotFile

            } catch (e: Exception) {
                logger.e(e) { "Error taking screenshot: ${e.message}" }
                null
            }
        }
    }


    /**
     * Delete screenshot file suspending on the IO dispatcher
     * @param file The file to delete
     */
    override suspend fun deleteScreenshot(file: PlatformFile?) = withContext(Dispatchers.IO) {
        if (file == null) {
            logger.e { "Cannot delete screenshot: file is null" }
            return@withContext
        }

        try {
            // The success message is logged whenever delete returns without throwing.
            file.delete()
            logger.d { "Screenshot deleted successfully: ${file.absoluteFile()}" }
        } catch (e: Exception) {
            logger.e(e) { "Error deleting screenshot: ${e.message}" }
        }
    }

    /**
     * Clean up old screenshots suspending on the IO dispatcher
     * Keep only last hour of screenshots
     */
    override suspend fun cleanupOldScreenshots() = withContext(Dispatchers.IO) {
        // The activity is used only to reach its cacheDir.
        val activity = activityProvider.getActivity()

        if (activity == null) {
            logger.e { "No current activity available for cleanup" }
            return@withContext
        }

        try {
            val cacheDir = activity.cacheDir
            // The filter matches the names that saveScreenshot produces. listFiles returns null
            // when the directory cannot be listed, and cleanup then ends without logging.
            val files = cacheDir.listFiles { file ->
                file.name.startsWith("screenshot_") && file.name.endsWith(".jpg")
            } ?: return@withContext

            // The cutoff is 3,600,000 ms before now. For example, a file last modified 61 minutes
            // ago is deleted, and one modified 59 minutes ago is kept.
            val oneHourAgo = System.currentTimeMillis() - (60 * 60 * 1000)
            var deletedCount = 0

            files.forEach { file ->
                if (file.lastModified() < oneHourAgo) {
                    // Only deletions that succeed are counted.
                    if (file.delete()) {
                        deletedCount++
                        logger.d { "Deleted old screenshot: ${file.name}" }
                    }
                }
            }

            logger.d { "Cleaned up $deletedCount old screenshot files" }
        } catch (e: Exception) {
            logger.e(e) { "Error during screenshot cleanup: ${e.message}" }
        }
    }

    /**
     * Capture the activity window into a bitmap with PixelCopy, on the IO dispatcher
     */
    suspend fun captureScreen(activity: Activity): Bitmap? = withContext(Dispatchers.IO) {
        // The coroutine stays suspended until the PixelCopy callback resumes it with the bitmap or
        // with null.
        suspendCancellableCoroutine { continuation ->
            val view = activity.window.decorView
            // The root view's size sets the bitmap size. A zero width or height makes createBitmap
            // throw, and takeScreenshot2 catches that.
            val rootView = view.rootView

            logger.d { "Capturing screenshot from view: ${rootView.width}x${rootView.height}, " +
                    "SDK: ${Build.VERSION.SDK_INT}" }

            val bitmap = Bitmap.createBitmap(
                rootView.width,
                rootView.height,
                Bitmap.Config.ARGB_8888
            )

            // Get the location in the window
            val location = IntArray(2)
            // The view's offset inside the window becomes the source Rect. For example, location
            // (0, 0) and a 1080x2340 view give Rect(0, 0, 1080, 2340).
            rootView.getLocationInWindow(location)

            logger.d { "Using PixelCopy API, location: ${location[0]}, ${location[1]}" }

            PixelCopy.request(
                activity.window,
                Rect(
                    location[0],
                    location[1],
                    location[0] + rootView.width,
                    location[1] + rootView.height
                ),
                bitmap,
                { copyResult ->
                    if (copyResult == PixelCopy.SUCCESS) {
                        logger.d { "PixelCopy succeeded" }
                        continuation.resume(bitmap)
                    } else {
                        logger.e { "PixelCopy failed with result: $copyResult" }
                        continuation.resume(null)
                    }
                },
                Handler(Looper.getMainLooper())
            )
        }
    }

    /**
     * Save bitmap to file - runs on IO dispatcher for file I/O
     */
    suspend fun saveScreenshot(activity: Activity, bitmap: Bitmap): PlatformFile? = withContext(Dispatchers.IO) {
        return@withContext try {
            // Save to cache directory
            val timestamp = System.currentTimeMillis()
            // Names use the current time in milliseconds. Two saves in the same millisecond write
            // to the same file, and the later one overwrites the earlier.
            val filename = "screenshot_$timestamp.jpg"
            val cacheDir = activity.cacheDir
            val screenshotFile = File(cacheDir, filename)

            logger.d { "Saving bitmap to file: ${screenshotFile.absolutePath}" }

            val outputStream = FileOutputStream(screenshotFile)
            outputStream.use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                stream.flush()
            }

            logger.d { "File saved successfully, size: ${screenshotFile.length()} bytes" }
            // The returned wrapper points at the file in the cache directory, which
            // cleanupOldScreenshots may remove after an hour.
            PlatformFile(screenshotFile)

        } catch (e: Exception) {
            logger.e(e) { "Error saving bitmap to file: ${e.message}" }
            null
        }

    }
}
