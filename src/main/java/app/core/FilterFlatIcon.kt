/*
 * Builds a 24 by 24 filled vector icon on the first read of the IconSet extension property and
 * stores it in a file-private nullable field. Later reads return that same ImageVector instead of
 * rebuilding it. The icon has two subpaths in one black fill.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Built on first access, then cached.
private var _FilterFlat: ImageVector? = null

val IconSet.FilterFlat: ImageVector
    get() {
        if (_FilterFlat != null) {
            return _FilterFlat!!
        }
        // The viewport is 24 units and the default size is 24.dp, so at default size one path unit
        // equals one dp.
        _FilterFlat = ImageVector.Builder(
            name = "FilterFlat",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(fill = SolidColor(Color.Black)) {
                // The first subpath starts at (20.51, 8) and narrows through relative steps to a
                // stem bottom near y 21.5. It then goes back up to y 8, and lineTo(5.09, 8) plus
                // close joins it along y 8.
                moveToRelative(20.51f, 8f)
                lineToRelative(-4.77f, 4.77f)
                curveToRelative(-0.28f, 0.28f, -0.44f, 0.66f, -0.44f, 1.06f)
                verticalLineTo(18f)
                curveToRelative(0f, 0.16f, -0.07f, 0.31f, -0.2f, 0.4f)
                lineToRelative(-4f, 3f)
                curveToRelative(-0.09f, 0.07f, -0.19f, 0.1f, -0.3f, 0.1f)
                curveToRelative(-0.08f, 0f, -0.15f, -0.02f, -0.22f, -0.05f)
                arcToRelative(0.51f, 0.51f, 0f, false, true, -0.28f, -0.45f)
                verticalLineToRelative(-7.17f)
                curveToRelative(0f, -0.4f, -0.16f, -0.78f, -0.44f, -1.06f)
                lineTo(5.09f, 8f)
                close()

                // The second subpath is a bar from y 2.5 to 6 spanning x 4.3 to 21.3, with
                // radius-2 curves rounding its top corners. It has no close, and the fill closes
                // it implicitly.
                moveTo(19.3f, 2.5f)
                horizontalLineToRelative(-13f)
                curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                verticalLineTo(6f)
                horizontalLineToRelative(17f)
                verticalLineTo(4.5f)
                curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
            }
        }.build()
        return _FilterFlat!!
    }
