/*
 * Builds the 24 by 24 crop glyph as a Compose ImageVector on the first read of IconSet.crop and
 * caches it in a file-private variable, so later reads return the same instance without building
 * it again.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var _crop: ImageVector? = null

val IconSet.crop: ImageVector
    get() {
        if (_crop != null) {
            return _crop!!
        }
        // The viewport and the default size are both 24, so one path unit renders as one dp.
        _crop = Builder(name = "Crop", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth =
                24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(23.25f, 19.5f)
                horizontalLineTo(21.0f)
                verticalLineTo(5.25f)
                arcTo(2.25f, 2.25f, 0.0f, false, false, 18.75f, 3.0f)
                horizontalLineTo(4.5f)
                verticalLineTo(0.75f)
                arcToRelative(0.75f, 0.75f, 0.0f, false, false, -1.5f, 0.0f)
                verticalLineTo(3.0f)
                horizontalLineTo(0.75f)
                arcToRelative(0.75f, 0.75f, 0.0f, false, false, 0.0f, 1.5f)
                horizontalLineTo(3.0f)
                verticalLineToRelative(14.25f)
                arcTo(2.25f, 2.25f, 0.0f, false, false, 5.25f, 21.0f)
                horizontalLineTo(19.5f)
                verticalLineToRelative(2.25f)
                arcToRelative(0.75f, 0.75f, 0.0f, true, false, 1.5f, 0.0f)
                verticalLineTo(21.0f)
                horizontalLineToRelative(2.25f)
                arcToRelative(0.75f, 0.75f, 0.0f, true, false, 0.0f, -1.5f)
                // Starts a second subpath at (19.5, 19.5), 3.75 left of where the outer outline
                // ends, and traces the inner rectangle in the opposite direction. Under the
                // NonZero fill its winding cancels the outer outline's winding, which leaves the
                // inside empty and a frame 1.5 units wide.
                moveToRelative(-3.75f, 0.0f)
                horizontalLineTo(5.25f)
                arcToRelative(0.75f, 0.75f, 0.0f, false, true, -0.75f, -0.75f)
                verticalLineTo(4.5f)
                horizontalLineToRelative(14.25f)
                arcToRelative(0.75f, 0.75f, 0.0f, false, true, 0.75f, 0.75f)
                close()
            }
        }
        .build()
        // The assertion holds because the assignment above has just stored the built vector.
        return _crop!!
    }
