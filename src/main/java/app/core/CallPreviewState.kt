/*
 * Immutable call preview state whose defaults describe an idle call with zero balance.
 */
package app.core

import kotlin.time.Duration

data class CallPreviewState(
	val balance: UserEarnings = UserEarnings(0),
	val callEarningsForCall: Int = 0,
	val callStart: Duration = Duration.ZERO,
	val callStartEnabled: Boolean = false,
	val showClickHint: Boolean = false,
) {
	/** The points this call has earned. */
	val earnedPoints: Int get() = callEarningsForCall

	/**
	 * The printed label differs from this class's name.
	 */
	override fun toString() =
		"CallCameraPreviewUIState(balance=$balance, callEarningsForCall=$callEarningsForCall, callStart=$callStart, " +
				"callStartEnabled=$callStartEnabled, showClickHint=$showClickHint)"
}
