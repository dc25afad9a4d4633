package app.core

/**
 * Listener that keeps IdentityState in sync with identity events.
 */
class IdentityStateListener(
	private val state: IdentityState
) : IdentityObserver {

	/**
	 * Only the device id changes here. A null deviceId is passed on as given.
	 */
	override fun onStarted(deviceId: String?) {
		state.deviceId = deviceId
	}

	override fun onResult(identity: Identity, updateType: CallState2) {
		// Only an initialized identity updates the stored ids
		if (updateType == CallState2.Initialized) {
			state.userId = identity.userId
			state.deviceId = identity.deviceId
		}
	}

	/**
	 * Only the user id changes. A null userId is passed on as given.
	 */
	override fun onStopped(userId: String?) {
		state.userId = userId
	}
}
