package app.core

import ai.lola.app.feature.matching_process.ui.ban_screen.MatchingBanArgs
import android.app.Application
import android.content.Context
import android.os.Looper
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The matching ban screen (J41) shows "--" for a ban without a start date and leaves through close
 * once the user taps "I understand".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MatchingBanCloseTest {
    private val lifecycle = LifecycleRegistry()

    @After
    fun stop() {
        lifecycle.destroy()
        stopKoin()
    }

    @Test
    fun understandClickCloses() {
        startKoin {
            modules(
                BanScreenModule.createModule(),
                ContextModule2.module(),
                module { single<Context> { RuntimeEnvironment.getApplication() } },
            )
        }
        var closed = 0
        val ban = MatchingBanComponent(
            DefaultComponentContext(lifecycle),
            MatchingBanArgs(bannedAt = null, unbannedAt = null, reason = "spam"),
            close = { closed++ },
        )
        assertEquals("--", ban.state.value.fromText)

        ban.dispatchIntent(BanIntent.UnderstandClick)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, closed)
    }
}
