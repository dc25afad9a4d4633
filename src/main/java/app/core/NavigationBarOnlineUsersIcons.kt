/*
 * Builds a 24 dp white vector icon on the first call and caches it in a file-level variable, so
 * later calls return the same ImageVector. The single path draws a ring centred at (11, 11) and a
 * small hollow rounded shape near the lower-right corner.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Null means the icon has not been built yet.
 */
private var navigationBarOnlineUsers: ImageVector? = null

public fun IconSet.getNavigationBarOnlineUsers(): ImageVector {
    navigationBarOnlineUsers?.let { return it }

    val builder = ImageVector.Builder(
        name = "NavigationBarOnlineUsers",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    )

    val pathBuilder = PathBuilder()
    // Inner circle of radius 7.25, traced left, top, right, bottom, which is clockwise with y
    // pointing down.
    pathBuilder.moveTo(3.75f, 11.0f)
    pathBuilder.curveTo(3.75f, 6.996f, 6.996f, 3.75f, 11.0f, 3.75f)
    pathBuilder.curveTo(15.004f, 3.75f, 18.25f, 6.996f, 18.25f, 11.0f)
    pathBuilder.curveTo(18.25f, 15.004f, 15.004f, 18.25f, 11.0f, 18.25f)
    pathBuilder.curveTo(6.996f, 18.25f, 3.75f, 15.004f, 3.75f, 11.0f)
    pathBuilder.close()
    // Outer circle of radius 8.75, traced the opposite way, so the default non-zero fill leaves
    // the inner disc empty and only the ring is painted.
    pathBuilder.moveTo(11.0f, 2.25f)
    pathBuilder.curveTo(6.168f, 2.25f, 2.25f, 6.168f, 2.25f, 11.0f)
    pathBuilder.curveTo(2.25f, 15.833f, 6.168f, 19.75f, 11.0f, 19.75f)
    pathBuilder.curveTo(15.833f, 19.75f, 19.75f, 15.833f, 19.75f, 11.0f)
    pathBuilder.curveTo(19.75f, 6.168f, 15.833f, 2.25f, 11.0f, 2.25f)
    pathBuilder.close()
    // Inner outline of the corner shape, clockwise like the inner circle.
    pathBuilder.moveTo(18.758f, 19.074f)
    pathBuilder.curveTo(18.693f, 18.879f, 18.879f, 18.693f, 19.074f, 18.758f)
    pathBuilder.lineTo(19.885f, 19.028f)
    pathBuilder.curveTo(20.061f, 19.087f, 20.114f, 19.311f, 19.982f, 19.442f)
    pathBuilder.lineTo(19.442f, 19.982f)
    pathBuilder.curveTo(19.311f, 20.114f, 19.087f, 20.061f, 19.028f, 19.885f)
    pathBuilder.lineTo(18.758f, 19.074f)
    pathBuilder.close()
    // Outer outline of the corner shape, counterclockwise, so the same winding rule hollows it
    // out.
    pathBuilder.moveTo(19.549f, 17.335f)
    pathBuilder.curveTo(18.181f, 16.879f, 16.879f, 18.181f, 17.335f, 19.549f)
    pathBuilder.lineTo(17.605f, 20.359f)
    pathBuilder.curveTo(18.017f, 21.593f, 19.583f, 21.963f, 20.503f, 21.043f)
    pathBuilder.lineTo(21.043f, 20.503f)
    pathBuilder.curveTo(21.963f, 19.583f, 21.593f, 18.017f, 20.359f, 17.605f)
    pathBuilder.lineTo(19.549f, 17.335f)
    pathBuilder.close()

    // Filled opaque white with no stroke, so the stroke width, cap, join and miter have no visible
    // effect.
    builder.addPath(
        pathData = pathBuilder.nodes,
        pathFillType = DefaultFillType,
        name = "",
        fill = SolidColor(Color(0xFFFFFFFF)),
        fillAlpha = 1.0f,
        stroke = null,
        strokeAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = DefaultStrokeLineCap,
        strokeLineJoin = DefaultStrokeLineJoin,
        strokeLineMiter = 4.0f,
    )

    // Stored before returning so the next call takes the early return at the top.
    navigationBarOnlineUsers = builder.build()
    return navigationBarOnlineUsers!!
}
