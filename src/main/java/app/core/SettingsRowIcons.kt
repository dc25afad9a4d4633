package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Placeholder art for the language and debug rows of the settings screen: one solid shape each,
// tinted by the row like the other icons.

private var internet: ImageVector? = null

private var settings: ImageVector? = null

/** Placeholder: a filled circle. */
fun IconSet.IconGroup.internetIcon(): ImageVector = internet ?: ImageVector.Builder(
    name = "Internet", defaultWidth = 24.dp, defaultHeight = 24.dp,
    viewportWidth = 24f, viewportHeight = 24f
).apply {
    path(fill = SolidColor(Color(0xFF000000))) {
        moveTo(12f, 3f)
        arcTo(9f, 9f, 0f, true, true, 11.99f, 3f)
        close()
    }
}.build().also { internet = it }

/** Placeholder: a filled square with rounded-off corners cut. */
fun IconSet.IconGroup.settingsIcon(): ImageVector = settings ?: ImageVector.Builder(
    name = "Settings", defaultWidth = 24.dp, defaultHeight = 24.dp,
    viewportWidth = 24f, viewportHeight = 24f
).apply {
    path(fill = SolidColor(Color(0xFF000000))) {
        moveTo(8f, 3f)
        lineTo(16f, 3f)
        lineTo(21f, 8f)
        lineTo(21f, 16f)
        lineTo(16f, 21f)
        lineTo(8f, 21f)
        lineTo(3f, 16f)
        lineTo(3f, 8f)
        close()
    }
}.build().also { settings = it }
