package app.core

import ai.lola.app.MainActivity
import ai.lola.app.feature.main.ui.MainComponentBase.MainChild
import ai.lola.app.feature.settings.ui.root.SettingsRootComponent
import ai.lola.app.feature.tabs.ui.TabsComponent
import ai.lola.app.testing.LolaAppHarness
import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Settings from the app's start (J64, J67): a signed-in user opens their profile from Home, then
 * Settings, as the screens' own events do.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsFromStartTest {
    private val harness = LolaAppHarness()

    @After
    fun stop() = harness.stop()

    private fun openSettings(): Pair<MainActivity, SettingsRootComponent> {
        val activity = harness.start().launchMain().get()
        harness.waitUntil { harness.navigation.state.value == Screen.AppScreen.Home }
        val tabs = AppComponents.mainChild<MainChild.TabsChild>(activity).component
        (tabs.childStack.value.active.instance as TabsComponent.Child.FourthChild).component
            .dispatchEvent(UiEvent5.OnClickMyProfile)
        harness.waitUntil { harness.navigation.state.value == Screen.AppScreen.PersonalProfile }
        AppComponents.mainChild<MainChild.WalletChild>(activity).component.dispatch(ProfileEvent.OnSettingsClick)
        harness.waitUntil { harness.navigation.state.value == SettingsConfigE }
        return activity to AppComponents.mainChild<MainChild.SettingsChild>(activity).component
    }

    private fun SettingsRootComponent.active() = childStack.value.active.instance

    @Test
    fun debugMenuRefusesAWrongPassword() {
        val (_, root) = openSettings()
        val settings = (root.active() as SettingsRootComponent.Config.Settings).component

        // The list offers no debug row; the hidden trigger asks for the password in a sheet.
        assertTrue(settings.state.value.settingsItems.flatten().none { it.id == SettingsItemId.DEBUG })
        settings.onEvent(SettingsUiEvent.TriggerDebugUnlock)
        harness.waitUntil { settings.value.value.child != null }

        settings.onEvent(SettingsUiEvent.SubmitDebugPassword("debug"))
        harness.waitUntil(2_000) { true }
        assertEquals(SettingsConfigE, harness.navigation.state.value)
        assertTrue(root.active() is SettingsRootComponent.Config.Settings)
    }
}
