/*
 * Holds one shared Context wrapper, and initialize replaces it, storing the application context
 * rather than the caller's context.
 */
package app.core

import android.content.Context

class AppContextHolder3(
    val context: Context,
) {
    companion object {
        private var instance: AppContextHolder3? = null

        fun initialize(context: Context) {
            instance = AppContextHolder3(context.applicationContext)
        }
    }
}
