package ai.lola.app.feature.uninstall_flow

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.signUp
import android.app.Application
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowShortcutManager
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * J07/J73: with the remote flag uninstall_flow_shortcuts_enabled on, a signed-in paying user's
 * launcher gets the uninstall-flow shortcuts once MainActivity starts; the "free space" one opens
 * ClearCacheActivity, whose worker empties the app's cache and which says so in a toast. With the
 * flag off, the app takes the shortcuts away.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [UninstallFlowShortcutsTest.OneCallAtATimeLauncher::class])
class UninstallFlowShortcutsTest {
    private val h = LolaAppHarness()

    @After
    fun stop() = h.stop()

    private fun shortcutIds() = ShortcutManagerCompat.getDynamicShortcuts(h.app).map { it.id }.toSet()

    /** The signed-in account becomes a registered paying user (no streamer account status). */
    private fun startAsPayingUser(remoteFlag: Boolean, beforeLaunch: () -> Unit = {}) {
        h.start()
        // The value Remote Config serves for the flag.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("uninstall_flow_shortcuts_enabled" to remoteFlag))
        h.signUp("u${System.nanoTime()}@example.com", streamer = false)
        beforeLaunch()
        h.launchMain()
    }

    /**
     * The app sets the shortcuts off the main thread, at times from two coroutines at once; a device's launcher
     * service takes such calls one at a time, Robolectric's keeps them in a plain static HashMap, which two writers
     * corrupt. This launcher takes the calls the app and the test make one at a time.
     */
    @Implements(ShortcutManager::class)
    class OneCallAtATimeLauncher : ShadowShortcutManager() {
        @Implementation
        override fun pushDynamicShortcut(shortcut: ShortcutInfo) = synchronized(lock) { super.pushDynamicShortcut(shortcut) }

        @Implementation
        override fun removeDynamicShortcuts(shortcutIds: List<String>) = synchronized(lock) { super.removeDynamicShortcuts(shortcutIds) }

        @Implementation
        override fun getDynamicShortcuts(): List<ShortcutInfo> = synchronized(lock) { super.getDynamicShortcuts() }

        private companion object {
            val lock = Any()
        }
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
    fun withTheRemoteFlagOffTheShortcutsGo() {
        startAsPayingUser(remoteFlag = false) {
            // A shortcut pushed while the flag was on, still on the launcher.
            val left = ShortcutInfoCompat.Builder(h.app, "lola_uninstall").setShortLabel("Uninstall")
                .setIntent(Intent(Intent.ACTION_VIEW)).build()
            ShortcutManagerCompat.pushDynamicShortcut(h.app, left)
        }

        h.waitUntil { "lola_uninstall" !in shortcutIds() }
    }
}
