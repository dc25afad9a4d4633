package app.core

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.signUp
import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J60 from the app's start: with the remote flag daily_match_rewards_enabled in its test group, a
 * streamer's Home shows the daily match rewards widget; its info icon opens the rewards FAQ through
 * the backend's single-sign-on link. At a phone's size: on Robolectric's default screen (320x470dp)
 * Home's middle third, where the widget sits, has no height.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h760dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeDailyMatchRewardsFromStartTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun theWidgetShowsAndItsInfoOpensTheRewardsFaq() {
        app.start(signedIn = true)
        app.signUp("rewards@example.com", streamer = true)
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("daily_match_rewards_enabled" to "test_group"))
        app.waitUntil { defaults.isComplete }
        val ui = app.launchToHome()
        val title = ui.text(Res.string.copy_daily_match_rewards_widget_reward_title)
        ui.waitFor(title)

        // The info icon is the clickable nearest left of the widget's title, in its row.
        val all = ui.nodes()
        val label = all.first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == title } == true }.boundsInRoot
        all.filter { it.config.contains(SemanticsActions.OnClick) && it.boundsInRoot.right <= label.left &&
            it.boundsInRoot.top < label.bottom && it.boundsInRoot.bottom > label.top }
            .maxBy { it.boundsInRoot.right }.config[SemanticsActions.OnClick].action!!.invoke()
        val shadow = shadowOf(RuntimeEnvironment.getApplication())
        var opened: Intent? = null
        ui.waitUntil { shadow.nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.also { opened = it } != null }
        val link = opened!!.data.toString()
        assertTrue(link, link.startsWith(app.endpoints.restBaseUrl() + "sso?exchangeToken=") && "/faq/daily-match-rewards" in link)
    }
}
