package ai.lola.app.service.device_info

import ai.lola.app.testing.LolaAppHarness
import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J72: once a user signs in, the app sends this device's info to the backend (PUT device-info):
 * its package, OS and device id arrive for that user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceInfoAfterSignInTest {
    private val h = LolaAppHarness()

    @After
    fun stop() = h.stop()

    @Test
    fun signingInSendsTheDeviceInfo() {
        h.start()
        val userId = h.account!!.userId

        h.waitUntil { h.server.deviceInfoOf(userId) != null }
        val sent = com.google.gson.JsonParser.parseString(h.server.deviceInfoOf(userId)).asJsonObject
        assertEquals(h.app.packageName, sent["packageName"].asString)
        assertEquals("android", sent["osName"].asString.lowercase())
    }
}
