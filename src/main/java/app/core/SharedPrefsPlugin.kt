/*
 * On setup, the plugin binds to the analytics connector for the configured instance name and posts
 * the current device and user ids as an identity event. After that, each message is written to the
 * connector's store and each warning message is removed from it, both committed immediately.
 */
package app.core

class SharedPrefsPlugin : ObservableBase() {
    override lateinit var amplitude: Amplitude
    lateinit var connector: AnalyticsConnector

    /**
     * setup must run before onMessage or onWarning, because both read the lateinit connector.
     */
    override fun setup(amplitude: Amplitude) {
        super.setup(amplitude)
        connector = AnalyticsConnector.getInstance(amplitude.configuration.instanceName)
        connector.store.post(IdentityEvent(amplitude.state.deviceId, amplitude.state.userId))
    }

    override fun onMessage(message: String?) {
        connector.store.edit().putString(message).commit()
    }

    override fun onWarning(message: String?) {
        connector.store.edit().remove(message).commit()
    }
}
