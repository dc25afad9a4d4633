/*
 * Builds a 25 by 25 dp "Trusted" vector icon, a shield outline with a checkmark inside, on first
 * access and caches it in a file-private variable. Later reads return that same instance. The
 * shape is made of three subpaths filled in one colour under the non-zero winding rule. That rule
 * is what turns the two shield outlines into a ring with a hollow centre.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds the built vector; it stays null until trustedIcon is first read, then holds the one shared
 * instance.
 */
private var icon: ImageVector? = null

/**
 * The IconSet receiver is never used, so every IconSet receiver shares the same cached vector.
 */
internal val IconSet.trustedIcon: ImageVector
    get() {
        if (icon != null) return icon!!
        // The viewport matches the 25dp default size, so one path unit equals one dp.
        icon = ImageVector.Builder(
            name = "Trusted",
            defaultWidth = 25.dp,
            defaultHeight = 25.dp,
            viewportWidth = 25f,
            viewportHeight = 25f
        ).apply {
            // Opaque black fill with zero stroke width, so the drawn shape comes from the fill
            // alone.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeAlpha = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // Inner shield outline, traced clockwise: a radius 1.25 arc rounds the top point
                // from x 11.977 to 12.723, then the edge runs 6 right and 1.875 down to the right
                // shoulder.
                moveTo(11.977f, 4.057f)
                arcToRelative(1.25f, 1.25f, 0f, false, true, 0.746f, 0f)
                lineToRelative(6f, 1.875f)
                curveToRelative(0.522f, 0.163f, 0.877f, 0.646f, 0.877f, 1.193f)
                verticalLineToRelative(3.407f)
                arcToRelative(9.3f, 9.3f, 0f, false, true, -0.474f, 2.925f)
                lineToRelative(-0.295f, 0.884f)
                arcToRelative(9.25f, 9.25f, 0f, false, true, -4.115f, 5.065f)
                lineTo(12.98f, 20.42f)
                arcToRelative(1.25f, 1.25f, 0f, false, true, -1.26f, 0f)
                lineToRelative(-1.736f, -1.013f)
                arcToRelative(9.25f, 9.25f, 0f, false, true, -4.114f, -5.065f)
                lineToRelative(-0.295f, -0.884f)
                arcToRelative(9.3f, 9.3f, 0f, false, true, -0.475f, -2.925f)
                lineTo(5.1f, 7.125f)
                curveToRelative(0f, -0.547f, 0.356f, -1.03f, 0.877f, -1.193f)
                close()
                // Outer shield outline, traced counter-clockwise, opposite to the inner one. Under
                // NonZero the inner area gets winding 0 and is left empty, while the band between
                // the outlines is filled. The band is 1.5 units wide: the outer sides sit at x 3.6
                // and 21.1, the inner sides at 5.1 and 19.6.
                moveTo(13.171f, 2.625f)
                arcToRelative(2.75f, 2.75f, 0f, false, false, -1.641f, 0f)
                lineToRelative(-6f, 1.875f)
                arcTo(2.75f, 2.75f, 0f, false, false, 3.6f, 7.125f)
                verticalLineToRelative(3.407f)
                curveToRelative(0f, 1.155f, 0.187f, 2.303f, 0.552f, 3.4f)
                lineToRelative(0.295f, 0.884f)
                arcToRelative(10.75f, 10.75f, 0f, false, false, 4.781f, 5.886f)
                lineToRelative(1.737f, 1.013f)
                curveToRelative(0.856f, 0.5f, 1.915f, 0.5f, 2.77f, 0f)
                lineToRelative(1.737f, -1.013f)
                arcToRelative(10.75f, 10.75f, 0f, false, false, 4.782f, -5.886f)
                lineToRelative(0.295f, -0.885f)
                arcToRelative(10.8f, 10.8f, 0f, false, false, 0.551f, -3.4f)
                lineTo(21.1f, 7.126f)
                arcTo(2.75f, 2.75f, 0f, false, false, 19.17f, 4.5f)
                close()
                // Checkmark: a long arm runs 3.412 down-left and a short arm 0.946 up-left, with
                // 0.75 radius arcs rounding the ends. The arcs span 1.06 on each axis, about 1.5
                // units, so the arms match the ring's thickness.
                moveTo(15.594f, 10.1f)
                arcToRelative(0.75f, 0.75f, 0f, false, false, -1.06f, -1.06f)
                lineToRelative(-3.412f, 3.41f)
                lineToRelative(-0.946f, -0.945f)
                arcToRelative(0.75f, 0.75f, 0f, false, false, -1.06f, 1.06f)
                lineToRelative(1.476f, 1.477f)
                arcToRelative(0.75f, 0.75f, 0f, false, false, 1.06f, 0f)
                close()
            }
        }.build()
        return icon!!
    }
