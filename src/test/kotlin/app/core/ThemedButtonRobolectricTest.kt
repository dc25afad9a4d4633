package app.core

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A screen under PreviewContainer draws the design-system button in the Primary style with a
 * vector icon; a click through the semantics tree reaches onClick.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ThemedButtonRobolectricTest {
    @Test
    fun primaryButtonWithIconRendersAndClicks() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var contentColor: Color? = null
        var clicks = 0
        activity.setContent {
            PreviewContainer {
                contentColor = ButtonUiState.Style.Primary.contentColor(loading = false, pressed = false)
                LolaBaseButton(
                    onClick = { clicks++ },
                    enabled = true,
                    contentPadding = PaddingValues(0.dp),
                    backgrounds = ButtonUiState.Style.Primary.backgrounds(),
                ) {
                    LolaIcon(
                        IconUiState(
                            token = IconUiState.IconToken.VectorToken(IconSet.ChevronLeft),
                            size = IconUiState.IconSize.LargeSize,
                            tint = contentColor,
                        )
                    )
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        val root = findComposeRoot(activity.window.decorView)
        val button = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .single { SemanticsActions.OnClick in it.config }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, clicks)
        // Text and icons on the brand-coloured Primary button use the dark inverted font colour.
        assertEquals(defaultColors.font.invert, contentColor)
    }

    private fun findComposeRoot(view: View): ViewRootForTest {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                runCatching { return findComposeRoot(view.getChildAt(i)) }
            }
        }
        error("no Compose root under $view")
    }
}
