/*
 * Opens a URL in a Custom Tab using the context from ContextHolder, and returns whether the launch
 * call returned without throwing.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import app.core.ContextHolder

object UrlLauncher {
    fun openInCustomTab(url: String): Boolean {
        // build custom tabs intent
        val customTabsIntent = CustomTabsIntent.Builder().build().apply {
            // NEW_TASK is required when the launching context is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        return try {
            customTabsIntent.launchUrl(ContextHolder.context, Uri.parse(url))
            true
        } catch (e: Exception) {
            println("WebBrowser-KMP: ${e.message}")
            // Any exception is printed and reported as false.
            false
        }
    }
}
