package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var _BrandRound: ImageVector? = null

/** The round brand mark the incoming-call banner shows as a stand-in avatar: a plain filled disc. */
val IconSet.BrandRound: ImageVector
    get() {
        if (_BrandRound != null) return _BrandRound!!
        _BrandRound = ImageVector.Builder(
            name = "BrandRound",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            path(fill = SolidColor(Color(0xFFFF3B6B))) {
                moveTo(24f, 0f)
                arcToRelative(24f, 24f, 0f, true, true, 0f, 48f)
                arcToRelative(24f, 24f, 0f, true, true, 0f, -48f)
                close()
            }
        }.build()
        return _BrandRound!!
    }
