/*
 * Keeps the analytics configuration's offline flag in step with device connectivity through
 * ProbePanelJESystem, where true marks offline. setup first seeds the flag from a one-off
 * ConnectivityCheck launched on the analytics scope and dispatcher. It then registers a
 * NetworkListener whose callbacks set the flag to true on loss and to false on regain. Both
 * helpers take their context from the configuration cast to AndroidConfiguration.
 */
package app.core

import kotlinx.coroutines.launch

/**
 * Android network connectivity plugin that keeps the configuration's offline flag
 * in sync with the network state.
 */
class NetworkConnectivityPlugin : AmplitudePlugin {

    override lateinit var amplitude: Amplitude

    /**
     * Assigned only in setup; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var networkListener: NetworkListener

    override val type: AmplitudePlugin.PluginType = AmplitudePlugin.PluginType.Before

    override fun setup(amplitude: Amplitude) {
        // super.setup runs before any use of the configuration or logger.
        super.setup(amplitude)

        amplitude
            .getLogger()
            .debug("Installing AndroidNetworkConnectivityPlugin, offline feature should be supported.")

        // The cast throws ClassCastException when the configuration is not an
        // AndroidConfiguration.
        val connectivityCheck = ConnectivityCheck(
            (amplitude.getConfiguration() as AndroidConfiguration).getContext(),
            amplitude.getLogger()
        )

        // Initial offline state from the current connectivity
        amplitude.getScope().launch(
            amplitude.getDispatcher()
        ) {
            amplitude.getConfiguration().ProbePanelJESystem(
                !connectivityCheck.isConnected()
            )
        }

        networkListener = NetworkListener(
            (amplitude.getConfiguration() as AndroidConfiguration).getContext(),
            amplitude.getLogger(),
            object : NetworkListener.Callback {
                override fun onNetworkUnavailable() {
                    amplitude
                        .getLogger()
                        .debug(
                            "AndroidNetworkListener, onNetworkUnavailable."
                        )

                    amplitude
                        .getConfiguration()
                        .ProbePanelJESystem(true)
                }

                override fun PopUpShow() {
                    amplitude
                        .getLogger()
                        .debug(
                            "AndroidNetworkListener, onNetworkAvailable."
                        )

                    amplitude
                        .getConfiguration()
                        .ProbePanelJESystem(false)

                    // logKeys runs only when the network is regained, and only after the flag has
                    // already been set to false.
                    amplitude.logKeys()
                }
            }
        )

        networkListener
            .startListening()
    }

    companion object {
        val none: Void? = null
    }
}
