/*
 * Lazily builds a single-color gift icon as a Compose vector and keeps it in a file-level
 * variable. The getter checks that cache first. Otherwise it draws one path made of several closed
 * subpaths in a 16 by 17 unit viewport that maps to 16 by 17 dp, so one unit equals one dp. It
 * fills the path white, stores the result and returns it.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

public val IconSet.IconGroup.giftIcon: ImageVector
    get() {
        // Every call after the first returns the same cached instance, and all IconGroup receivers
        // share it because the cache is not held per instance.
        if (cachedGiftIcon != null) {
            return cachedGiftIcon!!
        }

        // The viewport size equals the default dp size, so path coordinates read as dp at default
        // scale; a point 8 units across lands 8 dp from the left edge.
        val imageVector = ImageVector.Builder(
            "Icons.Gift",
            defaultHeight = 17.dp,
            defaultWidth = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 17f
        ).apply {
            addPath(
                PathBuilder().apply {
                    // The first subpath traces the outer outline, running from x 2.167 to 13.833
                    // and down to y 14.833.
                    moveTo(4.635f, 2.118f)
                    curveTo(5.413f, 2.026f, 6.182f, 2.348f, 6.663f, 2.967f)
                    lineTo(7.969f, 4.645f)
                    lineTo(9.001f, 3.096f)
                    curveTo(9.463f, 2.404f, 10.275f, 2.029f, 11.101f, 2.126f)
                    curveTo(12.935f, 2.342f, 13.637f, 4.502f, 12.525f, 5.769f)
                    curveTo(13.318f, 6.345f, 13.833f, 7.279f, 13.833f, 8.333f)
                    verticalLineTo(9.167f)
                    verticalLineTo(11.667f)
                    curveTo(13.833f, 13.415f, 12.415f, 14.833f, 10.667f, 14.833f)
                    horizontalLineTo(5.333f)
                    curveTo(3.584f, 14.833f, 2.167f, 13.415f, 2.167f, 11.667f)
                    verticalLineTo(9.167f)
                    verticalLineTo(8.333f)
                    curveTo(2.167f, 7.361f, 2.605f, 6.491f, 3.295f, 5.910f)
                    curveTo(2.030f, 4.648f, 2.727f, 2.342f, 4.635f, 2.118f)
                    close()

                    // The remaining subpaths are smaller closed shapes inside that outline; under
                    // the default non-zero fill rule, whether each shows as a gap depends on its
                    // winding direction.
                    moveTo(11.568f, 5.297f)
                    curveTo(12.441f, 4.653f, 12.084f, 3.249f, 10.984f, 3.119f)
                    curveTo(10.531f, 3.066f, 10.087f, 3.271f, 9.833f, 3.651f)
                    lineTo(8.823f, 5.167f)
                    horizontalLineTo(10.667f)
                    curveTo(10.980f, 5.167f, 11.282f, 5.212f, 11.568f, 5.297f)
                    close()

                    moveTo(5.874f, 3.581f)
                    curveTo(5.608f, 3.239f, 5.182f, 3.060f, 4.751f, 3.111f)
                    curveTo(3.607f, 3.246f, 3.250f, 4.733f, 4.209f, 5.372f)
                    lineTo(4.209f, 5.372f)
                    curveTo(4.559f, 5.239f, 4.937f, 5.167f, 5.333f, 5.167f)
                    horizontalLineTo(7.107f)
                    lineTo(5.874f, 3.581f)
                    close()

                    // The four rectangles from here on leave strips one unit wide between them, at
                    // x 7.5 to 8.5 and y 8.667 to 9.667.
                    moveTo(12.833f, 8.667f)
                    verticalLineTo(8.333f)
                    curveTo(12.833f, 7.137f, 11.863f, 6.167f, 10.667f, 6.167f)
                    horizontalLineTo(8.500f)
                    verticalLineTo(8.667f)
                    horizontalLineTo(12.833f)
                    close()

                    moveTo(7.500f, 6.167f)
                    horizontalLineTo(5.333f)
                    curveTo(4.137f, 6.167f, 3.167f, 7.137f, 3.167f, 8.333f)
                    verticalLineTo(8.667f)
                    horizontalLineTo(7.5f)
                    verticalLineTo(6.167f)
                    close()

                    moveTo(3.167f, 9.667f)
                    verticalLineTo(11.667f)
                    curveTo(3.167f, 12.863f, 4.137f, 13.833f, 5.333f, 13.833f)
                    horizontalLineTo(7.5f)
                    verticalLineTo(9.667f)
                    horizontalLineTo(3.167f)
                    close()

                    moveTo(8.5f, 13.833f)
                    horizontalLineTo(10.667f)
                    curveTo(11.863f, 13.833f, 12.833f, 12.863f, 12.833f, 11.667f)
                    verticalLineTo(9.667f)
                    horizontalLineTo(8.5f)
                    verticalLineTo(13.833f)
                    close()
                }.nodes,
                fill = SolidColor(Color.White)
            )
        }.build()

        // The icon is stored before returning so the next access takes the early return above.
        cachedGiftIcon = imageVector
        return imageVector
    }

// Built once on first access, then reused.
private var cachedGiftIcon: ImageVector? = null
