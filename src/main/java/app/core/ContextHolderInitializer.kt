package app.core

import android.content.Context
import androidx.startup.Initializer

/**
 * Hands the application to the context holders of the browser launcher ([ContextHolder]) and the
 * file helpers ([AppContextHolder]) at App Startup, before any of them is read.
 */
class ContextHolderInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        ContextHolder.setContext(context)
        AppContextHolder.setApplication(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
