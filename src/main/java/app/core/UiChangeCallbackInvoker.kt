/*
 * Forwards each invocation to the optional uiChangeCallback first, then calls a.
 */
package app.core

import com.amplitude.android.sessionreplay.a_2

class UiChangeCallbackInvoker(private val sessionReplay: a_2) : () -> Unit {
	override fun invoke() {
		sessionReplay.uiChangeCallback?.invoke()
		sessionReplay.a()
	}
}
