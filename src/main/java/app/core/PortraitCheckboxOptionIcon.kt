package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/*
 * Placeholder art: the original icon is not in the sources. One solid warning-orange rounded square,
 * so each rule row of the call-violation card (CallViolation) still shows a visible marker.
 */
private var portraitCheckboxOptionIconCache: ImageVector? = null

val AppIcons.portraitCheckboxOptionIcon: ImageVector
    get() {
        portraitCheckboxOptionIconCache?.let { return it }
        return ImageVector.Builder(
            name = "PortraitCheckboxOption",
            defaultWidth = 36.dp,
            defaultHeight = 36.dp,
            viewportWidth = 36f,
            viewportHeight = 36f,
        ).apply {
            path(fill = SolidColor(Color(0xFFFF9F0A))) {
                moveTo(8f, 4f)
                lineTo(28f, 4f)
                curveTo(30.2f, 4f, 32f, 5.8f, 32f, 8f)
                lineTo(32f, 28f)
                curveTo(32f, 30.2f, 30.2f, 32f, 28f, 32f)
                lineTo(8f, 32f)
                curveTo(5.8f, 32f, 4f, 30.2f, 4f, 28f)
                lineTo(4f, 8f)
                curveTo(4f, 5.8f, 5.8f, 4f, 8f, 4f)
                close()
            }
        }.build().also { portraitCheckboxOptionIconCache = it }
    }
