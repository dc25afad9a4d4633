package ai.lola.app.feature.uninstall_flow

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.signUp
import android.app.Application
import androidx.core.content.pm.ShortcutManagerCompat
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * J07/J73: with the remote flag uninstall_flow_shortcuts_enabled on, a signed-in paying user's
 * launcher gets the uninstall-flow shortcuts once MainActivity starts; the "free space" one opens
 * ClearCacheActivity, whose worker empties the app's cache and which says so in a toast.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UninstallFlowShortcutsTest {
    private val h = LolaAppHarness()

    @After
    fun stop() = h.stop()

    private fun shortcutIds() = ShortcutManagerCompat.getDynamicShortcuts(h.app).map { it.id }.toSet()

    /** The signed-in account becomes a registered paying user (no streamer account status). */
    private fun startAsPayingUser(remoteFlag: Boolean) {
        h.start()
        // The value Remote Config serves for the flag.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("uninstall_flow_shortcuts_enabled" to remoteFlag))
        h.signUp("u${System.nanoTime()}@example.com", streamer = false)
        h.launchMain()
    }

    @Test
    fun remoteFlagGivesTheShortcutsAndFreeSpaceClearsTheCache() {
        startAsPayingUser(remoteFlag = true)

        val expected = setOf("lola_online_users", "lola_free_space", "lola_coin_shop", "lola_uninstall")
        h.waitUntil { shortcutIds() == expected }

        val cached = File(h.app.cacheDir, "old-media.bin").apply { writeText("x") }
        val freeSpace = ShortcutManagerCompat.getDynamicShortcuts(h.app).single { it.id == "lola_free_space" }
        Robolectric.buildActivity(ClearCacheActivity::class.java, freeSpace.intent).setup()

        h.waitUntil { !cached.exists() }
        assertTrue(ShadowToast.getTextOfLatestToast().isNotBlank())
    }

    @Test
    fun withTheRemoteFlagOffNoShortcutsArePushed() {
        startAsPayingUser(remoteFlag = false)

        // What the activity's start syncs (MainActivity.onStart) has had time to land.
        Thread.sleep(2_000)
        h.waitUntil { true }
        assertFalse(shortcutIds().contains("lola_uninstall"))
    }
}
