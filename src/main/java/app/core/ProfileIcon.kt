/*
 * Builds the Profile icon vector on first access and caches it in a file-level variable, so later
 * reads return the same ImageVector. The single path holds two ring shapes, a circle centred at
 * (12, 7) and an oval band centred at (12, 17.5), each made of an outer and an inner outline.
 * Every inner outline runs in the opposite direction to its outer one, so NonZero filling leaves
 * only the band between them painted.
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

// Cached icon, built on first access
private var _Profile: ImageVector? = null

val IconSet.Profile: ImageVector
    get() {
        // Once built, the cached vector is returned, and the path below is not rebuilt.
        if (_Profile != null) {
            return _Profile!!
        }

        // The viewport of 25 by 24 matches the 25 by 24 dp default size, so one path unit is one
        // dp at the default size.
        _Profile = ImageVector.Builder(
            name = "Profile",
            defaultWidth = 25.dp,
            defaultHeight = 24.dp,
            viewportWidth = 25f,
            viewportHeight = 24f,
        ).apply {
            // Filled solid black with no stroke; the NonZero fill type is what turns the
            // oppositely wound inner outlines into holes.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Two half arcs of radius 3.25 from (8.75, 7) to (15.25, 7) and back give the
                // inner circle of the top ring, centred at (12, 7).
                moveTo(8.75f, 7.0f)
                arcToRelative(3.25f, 3.25f, 0f, isMoreThanHalf = true, isPositiveArc = true, 6.5f, 0f)
                arcToRelative(3.25f, 3.25f, 0f, isMoreThanHalf = false, isPositiveArc = true, -6.5f, 0f)
                // Outer circle of radius 4.75 through (12, 2.25) and (12, 11.75), swept the other
                // way, so the ring is 4.75 − 3.25 = 1.5 units thick.
                moveTo(12.0f, 2.25f)
                arcToRelative(4.75f, 4.75f, 0f, isMoreThanHalf = true, isPositiveArc = false, 0f, 9.5f)
                arcToRelative(4.75f, 4.75f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0f, -9.5f)
                // Inner oval from (9.473, 15) down the left side through (5.75, 17.5), along the
                // bottom through (12, 20.25) and up through (18.25, 17.5), so it spans x 5.75 to
                // 18.25 and y 14.75 to 20.25.
                moveTo(9.473f, 15.0f)
                curveToRelative(-0.797f, 0.166f, -1.505f, 0.405f, -2.087f, 0.696f)
                curveToRelative(-0.585f, 0.293f, -1.008f, 0.62f, -1.276f, 0.943f)
                curveToRelative(-0.263f, 0.318f, -0.36f, 0.61f, -0.36f, 0.861f)
                curveToRelative(0f, 0.252f, 0.097f, 0.543f, 0.36f, 0.86f)
                curveToRelative(0.268f, 0.324f, 0.69f, 0.652f, 1.276f, 0.944f)
                curveToRelative(0.582f, 0.291f, 1.29f, 0.53f, 2.087f, 0.695f)
                reflectiveCurveToRelative(1.656f, 0.251f, 2.527f, 0.251f)
                reflectiveCurveToRelative(1.73f, -0.086f, 2.527f, -0.25f)
                curveToRelative(0.797f, -0.166f, 1.505f, -0.405f, 2.087f, -0.696f)
                curveToRelative(0.585f, -0.292f, 1.008f, -0.62f, 1.276f, -0.943f)
                curveToRelative(0.263f, -0.318f, 0.36f, -0.61f, 0.36f, -0.861f)
                curveToRelative(0f, -0.252f, -0.097f, -0.543f, -0.36f, -0.86f)
                curveToRelative(-0.268f, -0.324f, -0.69f, -0.652f, -1.276f, -0.944f)
                curveToRelative(-0.582f, -0.291f, -1.29f, -0.53f, -2.087f, -0.695f)
                // Reaches the oval top at (12, 14.75); the next curve returns exactly to the start
                // point (9.473, 15), which closes the inner outline.
                arcTo(12.6f, 12.6f, 0f, isMoreThanHalf = false, isPositiveArc = false, 12.0f, 14.75f)
                curveToRelative(-0.871f, 0f, -1.73f, 0.086f, -2.527f, 0.25f)
                // Relative move from (9.473, 15) to (14.831, 21.468), the start of the outer oval.
                moveToRelative(5.358f, 6.468f)
                // The outer oval turns the other way round, through (12, 21.75), (4.25, 17.5),
                // (12, 13.25) and (19.75, 17.5), so it is 1.5 units wider than the inner one on
                // every side.
                arcTo(14.0f, 14.0f, 0f, isMoreThanHalf = false, isPositiveArc = true, 12.0f, 21.75f)
                arcToRelative(14.0f, 14.0f, 0f, isMoreThanHalf = false, isPositiveArc = true, -2.83f, -0.282f)
                curveToRelative(-0.902f, -0.187f, -1.737f, -0.463f, -2.455f, -0.822f)
                curveToRelative(-0.715f, -0.358f, -1.324f, -0.802f, -1.76f, -1.328f)
                curveToRelative(-0.44f, -0.531f, -0.705f, -1.15f, -0.705f, -1.818f)
                reflectiveCurveToRelative(0.265f, -1.287f, 0.705f, -1.818f)
                curveToRelative(0.436f, -0.526f, 1.045f, -0.97f, 1.76f, -1.328f)
                curveToRelative(0.718f, -0.359f, 1.553f, -0.635f, 2.454f, -0.822f)
                // The top of the outer oval, 1.5 units above the inner top at 14.75.
                arcTo(14.0f, 14.0f, 0f, isMoreThanHalf = false, isPositiveArc = true, 12.0f, 13.25f)
                curveToRelative(0.967f, 0f, 1.929f, 0.095f, 2.83f, 0.282f)
                curveToRelative(0.902f, 0.187f, 1.737f, 0.463f, 2.455f, 0.822f)
                curveToRelative(0.715f, 0.358f, 1.324f, 0.802f, 1.76f, 1.328f)
                curveToRelative(0.44f, 0.531f, 0.705f, 1.15f, 0.705f, 1.818f)
                reflectiveCurveToRelative(-0.265f, 1.287f, -0.705f, 1.818f)
                curveToRelative(-0.436f, 0.526f, -1.045f, 0.97f, -1.76f, 1.328f)
                curveToRelative(-0.718f, 0.359f, -1.553f, 0.635f, -2.454f, 0.822f)
            }
        }.build()

        // The last curve ends at (14.831, 21.468), the outer start, so the outer outline closes
        // with no closing command.
        return _Profile!!
    }
