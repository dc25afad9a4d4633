/*
 * Builds a 32 by 32 dp vector icon on the first call and caches it in a file-private variable, so
 * every later call returns the same ImageVector. The icon is one filled path made of two closed
 * subpaths. The second subpath is the first one reflected through the centre (16, 16). For
 * example, its start point (16.404, 29.333) mirrors the first subpath's start point (15.596,
 * 2.667), because each pair of coordinates sums to 32. The path has a solid fill and no stroke.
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
 * This cache is private to this file. Other icon files hold their own variable with the same name.
 */
private var cachedIcon: ImageVector? = null

public fun IconScope.getChangeCameraIcon(): ImageVector {
    // The value is read into a local once, so the null check and the return see the same value.
    val currentCached = cachedIcon
    if (currentCached != null) {
        return currentCached
    }
    // The viewport matches the default size, so one path unit is one dp.
    val iconBuilder = ImageVector.Builder(
        name = "ChengeCamera",
        defaultWidth = 32.0.dp,
        defaultHeight = 32.0.dp,
        viewportWidth = 32.0f,
        viewportHeight = 32.0f,
    )
    // Solid fill taken from a packed ARGB constant. It is the only paint the path uses.
    var fill = SolidColor(Color(4294967295L))
    val pathBuilder = PathBuilder().apply {
        // The first subpath starts at the top, curves down the left side to a rounded end at y
        // 16.333, and goes back up along an inner curve. It then ends in a right-angled corner
        // whose tip is the rounded corner at (29, 11.333).
        moveTo(15.596f, 2.667f)
        curveTo(8.639f, 2.667f, 3.0f, 8.306f, 3.0f, 15.262f)
        verticalLineTo(16.333f)
        curveTo(3.0f, 16.886f, 3.448f, 17.333f, 4.0f, 17.333f)
        curveTo(4.552f, 17.333f, 5.0f, 16.886f, 5.0f, 16.333f)
        verticalLineTo(15.262f)
        curveTo(5.0f, 9.41f, 9.744f, 4.667f, 15.596f, 4.667f)
        curveTo(18.597f, 4.667f, 21.485f, 5.815f, 23.667f, 7.876f)
        lineTo(25.21f, 9.333f)
        horizontalLineTo(22.667f)
        curveTo(22.114f, 9.333f, 21.667f, 9.781f, 21.667f, 10.333f)
        curveTo(21.667f, 10.886f, 22.114f, 11.333f, 22.667f, 11.333f)
        horizontalLineTo(28.0f)
        curveTo(28.552f, 11.333f, 29.0f, 10.886f, 29.0f, 10.333f)
        verticalLineTo(5.0f)
        curveTo(29.0f, 4.448f, 28.552f, 4.0f, 28.0f, 4.0f)
        curveTo(27.448f, 4.0f, 27.0f, 4.448f, 27.0f, 5.0f)
        verticalLineTo(8.273f)
        lineTo(25.04f, 6.422f)
        curveTo(22.487f, 4.01f, 19.108f, 2.667f, 15.596f, 2.667f)
        close()
        // The mirror of the first subpath. It runs from the right side at y 16.738 down around the
        // bottom, and its corner ends at the rounded bottom-left point (3, 21.667).
        moveTo(29.0f, 16.738f)
        curveTo(29.0f, 23.694f, 23.361f, 29.333f, 16.404f, 29.333f)
        curveTo(12.892f, 29.333f, 9.513f, 27.99f, 6.96f, 25.578f)
        lineTo(5.0f, 23.727f)
        verticalLineTo(27.0f)
        curveTo(5.0f, 27.552f, 4.552f, 28.0f, 4.0f, 28.0f)
        curveTo(3.448f, 28.0f, 3.0f, 27.552f, 3.0f, 27.0f)
        verticalLineTo(21.667f)
        curveTo(3.0f, 21.114f, 3.448f, 20.667f, 4.0f, 20.667f)
        horizontalLineTo(9.333f)
        curveTo(9.886f, 20.667f, 10.333f, 21.114f, 10.333f, 21.667f)
        curveTo(10.333f, 22.219f, 9.886f, 22.667f, 9.333f, 22.667f)
        horizontalLineTo(6.79f)
        lineTo(8.333f, 24.124f)
        curveTo(10.515f, 26.185f, 13.403f, 27.333f, 16.404f, 27.333f)
        curveTo(22.256f, 27.333f, 27.0f, 22.59f, 27.0f, 16.738f)
        verticalLineTo(15.667f)
        curveTo(27.0f, 15.114f, 27.448f, 14.667f, 28.0f, 14.667f)
        curveTo(28.552f, 14.667f, 29.0f, 15.114f, 29.0f, 15.667f)
        verticalLineTo(16.738f)
        close()
    }
    var nodes = pathBuilder.nodes
    var pathFillType = DefaultFillType
    var strokeLineCap = DefaultStrokeLineCap
    var strokeLineJoin = DefaultStrokeLineJoin
    // Positional arguments in order: path name "", fill, fill alpha 1, no stroke, stroke alpha 1,
    // stroke width 0, cap, join, miter limit 4. The stroke values have no visible effect while the
    // stroke is null.
    iconBuilder.addPath(
        nodes,
        pathFillType,
        "",
        fill,
        1.0f,
        null,
        1.0f,
        0.0f,
        strokeLineCap,
        strokeLineJoin,
        4.0f,
    )
    val builtIcon = iconBuilder.build()
    // Stored only after the build succeeds, so a failed build leaves the cache empty and the next
    // call tries again.
    cachedIcon = builtIcon
    return builtIcon
}
