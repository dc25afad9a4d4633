/*
 * Keeps one process-wide Application and hands out its application context; setContext must run
 * before context is read, or reading it throws.
 */
package app.core

import android.app.Application
import android.content.Context

object ContextHolder {
	private var application: Application? = null

	val context: Context
		get() {
			val app = application ?: throw Exception("Context is not initialized.")
			return app.applicationContext
		}

	fun setContext(context: Context) {
		application = context as Application
	}
}
