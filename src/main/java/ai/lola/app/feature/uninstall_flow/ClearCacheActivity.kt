/*
 * Runs as a screen with no UI. It records an analytics event, queues a one-time background job
 * that empties the app's cache folders, shows a toast, then opens the home screen and finishes
 * itself. The toast appears right away, before the queued job has run.
 */
package ai.lola.app.feature.uninstall_flow

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.core.UninstallAnalytics
import app.core.uninstallFlowToastStorageCleaned
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import org.koin.android.ext.android.inject

internal class ClearCacheActivity : ComponentActivity() {
    private val viewModel: UninstallAnalytics by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.trackShortcutsFreeUpSpace()

        val request = OneTimeWorkRequest.Builder(UninstallFlowClearCacheWorker::class.java)
            .setInputData(Data.Builder().putBoolean("show_toast", true).build())
            .build()
        // enqueue returns at once and the deletion runs later in the worker, so the activity can
        // finish without waiting for it.
        WorkManager.getInstance(applicationContext).enqueue(request)

        CoroutineScope(Dispatchers.Main).launch {
            Toast.makeText(applicationContext, getString(uninstallFlowToastStorageCleaned.value), Toast.LENGTH_SHORT)
                .show()
        }

        // Send the user back to the home screen.
        startActivity(Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_HOME)
            // NEW_TASK is needed because the home screen is started into a task other than this
            // activity's.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
        finish()
    }
}
