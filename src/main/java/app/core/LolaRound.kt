package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Placeholder for the round app logo beside the onboarding titles (the art is not in the first
 * commit): one solid circle.
 */
val LolaRound: ImageVector by lazy {
    ImageVector.Builder(
        name = "LolaRound",
        defaultWidth = 64.dp,
        defaultHeight = 64.dp,
        viewportWidth = 64f,
        viewportHeight = 64f
    ).apply {
        path(fill = SolidColor(Color(0xFFE8456B))) {
            moveTo(32f, 0f)
            arcToRelative(32f, 32f, 0f, true, true, 0f, 64f)
            arcToRelative(32f, 32f, 0f, true, true, 0f, -64f)
            close()
        }
    }.build()
}
