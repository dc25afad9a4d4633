package ai.lola.app.service.static_media

import ai.lola.app.testing.LolaAppHarness
import android.app.Application
import android.graphics.Color
import app.core.ImageLoaderProvider
import app.core.OnboardingAvatarViewModel
import app.core.StaticMediaProvider
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.toBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Static media (J76): with the app pointed at the backend stand-in, the onboarding avatar step
 * (from the app's own Koin bindings) shows a mascot from files/static-media-prod.json, resolved
 * against the stand-in's static files, and the app's image loader draws that mascot's art. A first
 * load cancelled by its caller leaves the static media to load on the next call.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StaticMediaMascotTest {
    private val harness = LolaAppHarness()

    @After
    fun stop() = harness.stop()

    @Test
    fun onboardingMascotLoadsFromTheBackendsStaticMedia() {
        harness.start(signedIn = false)
        val app = harness.app
        val viewModel = harness.koin.get<OnboardingAvatarViewModel>()
        harness.waitUntil { viewModel.uiState.value.mascotDisplayUrl != null }
        val url = viewModel.uiState.value.mascotDisplayUrl!!
        val female = url.endsWith("female-1.png")
        assertTrue(url, female || url.endsWith("male-1.png"))

        val request = ImageRequest.Builder(app).data(url).allowHardware(false).build()
        val loading = CoroutineScope(Dispatchers.IO).async { ImageLoaderProvider.getImageLoader(app).execute(request) }
        harness.waitUntil { loading.isCompleted }
        val bitmap = (runBlocking { loading.await() } as SuccessResult).image.toBitmap()
        // The stand-in's mascots are one solid circle each: pink for female-1, blue for male-1.
        val centre = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
        assertEquals(if (female) Color.rgb(210, 80, 140) else Color.rgb(60, 110, 200), centre)
        assertEquals(Color.WHITE, bitmap.getPixel(0, 0))
    }

    @Test
    fun aFirstLoadCancelledByItsCallerLoadsOnTheNextCall() {
        harness.start(signedIn = false)
        val media = harness.koin.get<StaticMediaProvider>()
        runBlocking { launch(start = CoroutineStart.UNDISPATCHED) { media.pickRandomMascots(1) }.cancel() }
        assertEquals(1, runBlocking { media.pickRandomMascots(1) }.size)
    }
}
