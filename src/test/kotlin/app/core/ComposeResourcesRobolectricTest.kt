package app.core

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getDrawableResourceBytes
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.getSystemResourceEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's Compose resource accessors reach their files under composeResources on the class path. */
@OptIn(InternalResourceApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComposeResourcesRobolectricTest {
    @Test
    fun stringAccessorReadsItsEntryFromTheDefaultTable() = runBlocking {
        val resource = with(IconResources3) { Res.string.ignoreResource() }
        assertEquals("Ignore", getString(resource))
    }

    @Test
    fun densitySplitDrawableLoadsForTheDeviceDensity() = runBlocking {
        val bytes = getDrawableResourceBytes(getSystemResourceEnvironment(), Res.drawable.bg_base_top_gradient)
        assertTrue(bytes.isNotEmpty())
    }
}
