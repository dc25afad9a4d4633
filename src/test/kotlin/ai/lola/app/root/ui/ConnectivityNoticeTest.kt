package ai.lola.app.root.ui

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchToHome
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.core.ColorResources
import app.core.StringResources
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * J17: on Home, when the phone goes offline, the root shows the no-internet notice after a moment;
 * when the network comes back it shows the connection-restored notice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConnectivityNoticeTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun offlineThenOnlineShowsBothNotices() {
        app.start()
        val ui = app.launchToHome()
        val network = app.app.getSystemService(ConnectivityManager::class.java)!!
        val online = network.activeNetwork!!

        // The phone loses its network.
        shadowOf(network).setNetworkCapabilities(online, ShadowNetworkCapabilities.newInstance())
        shadowOf(network).networkCallbacks.forEach { it.onLost(online) }
        ui.waitFor(ui.text(ColorResources.noInternetConnectionString()))

        // The system reports that the default network reaches the internet again.
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(network).setNetworkCapabilities(online, internet)
        shadowOf(network).networkCallbacks.forEach { it.onCapabilitiesChanged(online, internet) }

        // Its text, "Connection", is also part of the offline notice's, so the whole text must match.
        val restored = ui.text(StringResources.connection())
        ui.waitUntil { restored in ui.texts() }
    }
}
