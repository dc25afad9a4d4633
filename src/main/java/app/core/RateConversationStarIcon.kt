/*
 * Builds and caches a 40 by 40 dp vector star outline, exposed as an extension property on
 * IconSet.IconGroup. The first read assembles the ImageVector from two path contours and stores it
 * in icon, and every later read returns that same instance.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object RateConversationStarIcon {
    private var icon: ImageVector? = null

    val IconSet.IconGroup.getRateConversationStar: ImageVector
        get() {
            if (icon != null) {
                return icon!!
            }

            // The viewport and the default size are both 40, so one path unit maps to one dp; for
            // example, the point (16.488, 5.374) sits about 16.5 dp from the left edge.
            icon = ImageVector.Builder(
                "Icons.RateConversationStar",
                defaultWidth = 40.dp,
                defaultHeight = 40.dp,
                viewportWidth = 40f,
                viewportHeight = 40f
            ).apply {
                // The colour is fully opaque gray, and fillAlpha 0.5 halves its opacity when
                // drawn; the path uses the default non-zero fill rule.
                path(
                    fill = SolidColor(Color(0xFFA1A2A5)),
                    fillAlpha = 0.5f,
                ) {
                    // The first contour traces the outer star: curveTo calls round each of the
                    // five tips and the five inner corners, and lineTo calls draw the straight
                    // edges between them.
                    moveTo(16.488f, 5.374f)
                    curveTo(17.84f, 2.33f, 22.16f, 2.33f, 23.512f, 5.374f)
                    lineTo(26.027f, 11.038f)
                    curveTo(26.213f, 11.457f, 26.608f, 11.744f, 27.063f, 11.792f)
                    lineTo(33.224f, 12.445f)
                    curveTo(36.527f, 12.795f, 37.86f, 16.888f, 35.397f, 19.116f)
                    lineTo(30.782f, 23.29f)
                    curveTo(30.444f, 23.596f, 30.294f, 24.059f, 30.388f, 24.505f)
                    lineTo(31.675f, 30.595f)
                    curveTo(32.363f, 33.85f, 28.869f, 36.382f, 25.99f, 34.715f)
                    lineTo(20.642f, 31.619f)
                    curveTo(20.245f, 31.389f, 19.755f, 31.389f, 19.358f, 31.619f)
                    lineTo(14.01f, 34.715f)
                    curveTo(11.13f, 36.382f, 7.637f, 33.85f, 8.325f, 30.595f)
                    lineTo(9.612f, 24.505f)
                    curveTo(9.706f, 24.059f, 9.556f, 23.596f, 9.218f, 23.29f)
                    lineTo(4.603f, 19.116f)
                    curveTo(2.14f, 16.888f, 3.473f, 12.795f, 6.776f, 12.445f)
                    lineTo(12.937f, 11.792f)
                    curveTo(13.392f, 11.744f, 13.787f, 11.457f, 13.972f, 11.038f)
                    lineTo(16.488f, 5.374f)
                    close()
                    // The second contour is a smaller star inset about two units. It runs opposite
                    // to the outer one: at the top it goes from x 21.171 to 18.829, while the
                    // outer one goes from 16.488 to 23.512. Under non-zero filling it therefore
                    // cuts a hole, so only a ring is filled.
                    moveTo(21.171f, 6.414f)
                    curveTo(20.72f, 5.4f, 19.28f, 5.4f, 18.829f, 6.414f)
                    lineTo(16.314f, 12.078f)
                    curveTo(15.757f, 13.333f, 14.572f, 14.195f, 13.207f, 14.34f)
                    lineTo(7.046f, 14.992f)
                    curveTo(5.945f, 15.109f, 5.501f, 16.473f, 6.322f, 17.216f)
                    lineTo(10.936f, 21.39f)
                    curveTo(11.951f, 22.308f, 12.401f, 23.696f, 12.119f, 25.035f)
                    lineTo(10.832f, 31.124f)
                    curveTo(10.602f, 32.209f, 11.767f, 33.053f, 12.727f, 32.498f)
                    lineTo(18.075f, 29.402f)
                    curveTo(19.266f, 28.712f, 20.734f, 28.712f, 21.925f, 29.402f)
                    lineTo(27.273f, 32.498f)
                    curveTo(28.233f, 33.053f, 29.397f, 32.209f, 29.168f, 31.124f)
                    lineTo(27.881f, 25.035f)
                    curveTo(27.598f, 23.696f, 28.049f, 22.308f, 29.063f, 21.39f)
                    lineTo(33.678f, 17.216f)
                    curveTo(34.499f, 16.473f, 34.055f, 15.109f, 32.954f, 14.992f)
                    lineTo(26.793f, 14.34f)
                    curveTo(25.428f, 14.195f, 24.243f, 13.333f, 23.686f, 12.078f)
                    lineTo(21.171f, 6.414f)
                    close()
                }
            }.build()

            // This is non-null because it was assigned just above.
            return icon!!
        }
}
