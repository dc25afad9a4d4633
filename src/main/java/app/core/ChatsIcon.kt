/*
 * Builds a 24 dp chats icon as a vector with a white fill. The shape is a rounded bubble with a
 * tail at the lower left. The first read of the property builds the icon and stores it in a
 * file-level variable, and later reads return that same instance.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Stays null until the first read of ChatsIcon; the result is then kept here and reused.
 */
private var cachedChatsIcon: ImageVector? = null

val IconSet.ChatsIcon: ImageVector
    get() = cachedChatsIcon ?: ImageVector.Builder(
        name = "NavigationBarChats",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {

        // Stroke is null, so only the fill is drawn and the stroke settings have no visible
        // effect.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4f,
            pathFillType = DefaultFillType
        ) {
            // The outer contour starts on the left edge and runs clockwise on screen: up over the
            // top, down the right side and along the bottom.
            moveTo(3.148f, 14.815f)

            curveTo(1.087f, 8.633f, 5.695f, 2.25f, 12.21f, 2.25f)

            curveTo(17.476f, 2.25f, 21.75f, 6.519f, 21.75f, 11.786f)

            curveTo(21.75f, 18.143f, 15.647f, 22.720f, 9.544f, 20.940f)

            lineTo(9.242f, 20.852f)

            curveTo(9.069f, 20.801f, 8.886f, 20.796f, 8.710f, 20.837f)

            // These segments form the tail. It reaches down to about (2.5, 19.4) and (4.5, 21.8)
            // before returning to the side of the bubble.
            lineTo(4.532f, 21.801f)

            curveTo(3.155f, 22.118f, 1.989f, 20.758f, 2.514f, 19.446f)

            lineTo(3.539f, 16.884f)

            curveTo(3.644f, 16.621f, 3.652f, 16.329f, 3.563f, 16.060f)

            lineTo(3.148f, 14.815f)

            close()

            // The inner contour runs counter-clockwise, against the outer one. Under the default
            // non-zero fill it therefore cuts a hole, leaving a 1.5-unit outline: for example, the
            // top moves from y 2.25 to 3.75.
            moveTo(12.21f, 3.750f)

            curveTo(6.717f, 3.750f, 2.834f, 9.131f, 4.571f, 14.340f)

            lineTo(4.986f, 15.586f)

            curveTo(5.188f, 16.191f, 5.168f, 16.849f, 4.931f, 17.441f)

            lineTo(3.907f, 20.003f)

            curveTo(3.832f, 20.190f, 3.998f, 20.385f, 4.195f, 20.339f)

            lineTo(8.372f, 19.375f)

            curveTo(8.798f, 19.277f, 9.242f, 19.289f, 9.662f, 19.412f)

            lineTo(9.964f, 19.500f)

            curveTo(15.107f, 21.000f, 20.250f, 17.143f, 20.250f, 11.786f)

            curveTo(20.250f, 7.348f, 16.648f, 3.750f, 12.210f, 3.750f)

            close()
        }

    }.build().also { cachedChatsIcon = it }
