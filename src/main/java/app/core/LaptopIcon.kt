package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp

/**
 * Placeholder art for the update-required sheet: one solid rounded screen shape, since the
 * original laptop picture is not part of the sources.
 */
private val laptopVector: ImageVector by lazy {
    ImageVector.Builder(
        name = "Laptop",
        defaultWidth = 250.dp,
        defaultHeight = 250.dp,
        viewportWidth = 250f,
        viewportHeight = 250f,
    ).apply {
        path(fill = SolidColor(Color(0xFF5B6BF5))) {
            moveTo(40f, 60f)
            lineTo(210f, 60f)
            lineTo(210f, 170f)
            lineTo(235f, 190f)
            lineTo(15f, 190f)
            lineTo(40f, 170f)
            close()
        }
    }.build()
}

val IconSet.laptop: Painter
    @Composable get() = rememberVectorPainter(laptopVector)
