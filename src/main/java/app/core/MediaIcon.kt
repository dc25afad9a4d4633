/*
 * Builds a 25 by 24 dp icon once and caches it in a file-private variable, so later calls return
 * the same ImageVector. One path carries several subpaths under NonZero filling. These are an
 * outer rounded rectangle, two inner regions, and two concentric circles. Because of this fill
 * rule, which areas end up filled or hollow depends on the direction each subpath is drawn in. The
 * path is filled with a single solid colour from a packed ARGB constant and has no stroke.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * This cache is separate from the variable of the same name in other icon files, because top-level
 * private declarations are scoped to their file.
 */
private var cachedIcon: ImageVector? = null

public fun IconScope.getMediaIcon(): ImageVector {
    val currentCached = cachedIcon
    if (currentCached != null) {
            return currentCached
        }

    // The viewport equals the dp size, so one unit is one dp even though the icon is not square.
    val iconBuilder = ImageVector.Builder(
        name = "Media",
        defaultWidth = 25.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 25.0f,
        viewportHeight = 24.0f,
    )

    val pathBuilder = PathBuilder().apply {
        // The outer rectangle spans x 2.45 to 21.95 and y 2.25 to 21.75, with corners of radius
        // 4.75. For example, the relative vertical line of 10 takes y from 7 to 17, and the arc
        // adds 4.75 more.
        moveTo(7.2f, 2.25f)
        arcTo(4.75f, 4.75f, 0.0f, false, false, 2.45f, 7.0f)
        verticalLineToRelative(10.0f)
        arcToRelative(4.75f, 4.75f, 0.0f, false, false, 4.75f, 4.75f)
        horizontalLineToRelative(10.0f)
        arcTo(4.75f, 4.75f, 0.0f, false, false, 21.95f, 17.0f)
        lineTo(21.95f, 7.0f)
        arcToRelative(4.75f, 4.75f, 0.0f, false, false, -4.75f, -4.75f)
        close()

        // The upper inner region is drawn in the opposite direction to the outer rectangle: up the
        // left side, right along the top, down the right side. Under NonZero that cancels the
        // winding, which leaves this area unfilled.
        moveTo(20.45f, 11.94f)
        arcToRelative(2.75f, 2.75f, 0.0f, false, false, -3.49f, 0.05f)
        lineToRelative(-3.84f, 3.249f)
        arcToRelative(1.25f, 1.25f, 0.0f, false, true, -1.69f, -0.07f)
        lineToRelative(-0.065f, -0.065f)
        arcToRelative(2.75f, 2.75f, 0.0f, false, false, -3.42f, -0.375f)
        lineTo(3.96f, 17.263f)
        arcToRelative(3.0f, 3.0f, 0.0f, false, true, -0.01f, -0.263f)
        lineTo(3.95f, 7.0f)
        arcTo(3.25f, 3.25f, 0.0f, false, true, 7.2f, 3.75f)
        horizontalLineToRelative(10.0f)
        arcTo(3.25f, 3.25f, 0.0f, false, true, 20.45f, 7.0f)
        close()

        // The lower region is not closed explicitly. The fill still treats it as closed, and the
        // moveTo below begins a new subpath.
        moveTo(4.437f, 18.712f)
        arcToRelative(0.8f, 0.8f, 0.0f, false, false, 0.166f, -0.08f)
        lineToRelative(4.147f, -2.638f)
        arcToRelative(1.25f, 1.25f, 0.0f, false, true, 1.555f, 0.17f)
        lineToRelative(0.064f, 0.065f)
        arcToRelative(2.75f, 2.75f, 0.0f, false, false, 3.72f, 0.155f)
        lineToRelative(3.84f, -3.248f)
        arcToRelative(1.25f, 1.25f, 0.0f, false, true, 1.588f, -0.022f)
        lineToRelative(0.933f, 0.746f)
        lineTo(20.45f, 17.0f)
        arcToRelative(3.25f, 3.25f, 0.0f, false, true, -3.25f, 3.25f)
        horizontalLineToRelative(-10.0f)
        arcToRelative(3.25f, 3.25f, 0.0f, false, true, -2.763f, -1.538f)
        moveTo(9.2f, 6.75f)
        // The small circle has radius 1.25 and its centre at (9.2, 8), drawn from (9.2, 6.75) to
        // (9.2, 9.25) and back.
        arcToRelative(1.25f, 1.25f, 0.0f, true, false, 0.0f, 2.5f)
        arcToRelative(1.25f, 1.25f, 0.0f, false, false, 0.0f, -2.5f)
        moveTo(6.45f, 8.0f)
        // The larger circle has the same centre and radius 2.75, and it sweeps the other way.
        // Under NonZero the area between the two circles stays filled, which gives a ring 1.5
        // units wide.
        arcToRelative(2.75f, 2.75f, 0.0f, true, true, 5.5f, 0.0f)
        arcToRelative(2.75f, 2.75f, 0.0f, false, true, -5.5f, 0.0f)
    }

    iconBuilder.addPath(
        pathData = pathBuilder.nodes,
        pathFillType = PathFillType.NonZero,
        fill = SolidColor(Color(4278190080L)),
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
    )

    val builtIcon = iconBuilder.build()
    cachedIcon = builtIcon
    return builtIcon
}
