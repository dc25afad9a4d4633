package ai.lola.app

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's manifest and the aapt resource package reach Robolectric, with R ids matching the table. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesReachRobolectricTest {
    @Test
    fun appStringsAndLibraryResourcesResolve() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        assertEquals("ai.lola.app", context.packageName)
        assertEquals("Lola", context.getString(R.string.app_name))
        assertEquals("Lola", context.getString(app.core.R.string.app_name))
    }
}
