/*
 * Keeps one Application passed to setApplication, which must be given an Application; getContext
 * throws until it is set.
 */
package app.core

import android.app.Application
import android.content.Context

object AppContextHolder {
    private var application: Application? = null

    fun getContext(): Context {
        val app = application ?: throw Exception("Context is not initialized.")
        return app.applicationContext
    }

    fun setApplication(context: Context) {
        application = context as Application
    }
}
