/*
 * Wipes this app's local Android data and then relaunches it. refresh blanks three Blockstore keys
 * by storing empty bytes under them. It then clears every SharedPreferences file found in
 * shared_prefs and deletes the files, cache and external cache directories. Each step has its own
 * try, so one failure does not stop the rest. reset starts the launch activity in a fresh task and
 * kills the process.
 */
package app.core

import android.content.Context
import android.os.Process
import kotlinx.coroutines.tasks.await
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.system.exitProcess

class DebugPlatformHelper: Refreshable, KoinComponent {
    private val logger = TaggedLogger.DEFAULT.withTag("DebugPlatformHelper")
    private val context: Context by inject()

    override suspend fun refresh() {
        // Clear Blockstore
        logger.i { "clearKeychain called on Android - Clearing App Data & Blockstore" }
        try {
            val blockstoreClient = com.google.android.gms.auth.blockstore.Blockstore.getClient(context)
            // Each key is overwritten with an empty byte array, not removed; a failure on one key
            // is swallowed so the later keys are still tried.
            val keysToDelete = listOf("ai.lola.app.shopstate", "com.sytevel.coinshop", "attribution_json")
            for (key in keysToDelete) {
                try {
                    val data = com.google.android.gms.auth.blockstore.StoreBytesData.Builder()
                        .setBytes(ByteArray(0))
                        .setKey(key)
                        .build()
                    blockstoreClient.storeBytes(data).await()
                    logger.i { "Cleared Blockstore key: $key" }
                } catch (e: Exception) {
                    // ignore individual key failure
                }
            }
            logger.i { "Cleared Blockstore data" }
        } catch (e: Exception) {
            logger.e(e) { "Failed to clear Blockstore" }
        }

        // Clear SharedPreferences
        try {
            // Names come from the XML files on disk; stripping .xml gives the name
            // getSharedPreferences takes, so settings.xml becomes settings.
            val prefDir = java.io.File(context.applicationInfo.dataDir, "shared_prefs")
            if (prefDir.exists() && prefDir.isDirectory) {
                prefDir.list()?.forEach { filename ->
                    val prefName = filename.removeSuffix(".xml")
                    // commit writes synchronously, so the cleared state is on disk before refresh
                    // moves on.
                    context.getSharedPreferences(prefName, android.content.Context.MODE_PRIVATE)
                        .edit()
                        .clear()
                        .commit()
                    logger.i { "Cleared SharedPreferences: $prefName" }
                }
            }
        } catch (e: Exception) {
            logger.e(e) { "Failed to clear SharedPreferences" }
        }

        // Clear Files Directory
        try {
            // deleteRecursively also removes the directory itself, and it reports partial failure
            // by returning false rather than throwing; that result is ignored.
            context.filesDir?.deleteRecursively()
            logger.i { "Cleared Files Directory" }
        } catch (e: Exception) {
            logger.e(e) { "Failed to clear Files Directory" }
        }

        // Clear Cache Directory
        try {
            context.cacheDir?.deleteRecursively()
            logger.i { "Cleared Cache Directory" }
        } catch (e: Exception) {
            logger.e(e) { "Failed to clear Cache Directory" }
        }

        // Clear External Cache Directory
        try {
            context.externalCacheDir?.deleteRecursively()
            logger.i { "Cleared External Cache Directory" }
        } catch (e: Exception) {
            logger.e(e) { "Failed to clear External Cache Directory" }
        }
    }

    override fun reset() {
        // Restart App Completely via PackageManager
        logger.i { "restartApp called - relaunching via PackageManager" }
        val pm = context.packageManager
        val intent = pm.getLaunchIntentForPackage(context.packageName)
        // Without a launch intent nothing is relaunched, but the process is still killed below.
        if (intent == null) {
            logger.w { "No launch intent found for ${context.packageName}; killing process anyway" }
        } else {
            // NEW_TASK lets a non-activity context start an activity; CLEAR_TASK drops the
            // activities of the old task.
            intent.addFlags(
                android.content.Intent.FLAG_ACTIVITY_NEW_TASK or
                        android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            context.startActivity(intent)
        }
        Process.killProcess(Process.myPid())
        // Runs only if killProcess has not already ended this process.
        exitProcess(0)
    }
}
