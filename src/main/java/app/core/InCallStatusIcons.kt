/*
 * Builds a 16dp filled vector icon from one closed path and keeps it in a file-level variable. The
 * first call builds and stores the icon, and later calls return that same ImageVector instance.
 * The builder, brush and path are only created on that first call.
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
 * Null until the first build, then it holds the icon every later call returns.
 */
private var cachedIcon: ImageVector? = null

fun IconSet.IconGroup.buildInCallStatusIcon(): ImageVector {
    // Once an icon is cached, none of the building below runs again.
    cachedIcon?.let { return it }

    // The viewport is 16 by 16, matching the 16dp default size, so each path coordinate maps to
    // one dp.
    val builder = ImageVector.Builder(
        name = "Icons.InCallStatus",
        defaultWidth = 16.dp,
        defaultHeight = 16.dp,
        viewportWidth = 16f,
        viewportHeight = 16f
    )
    // The color is a 32-bit ARGB literal whose leading byte is FF, so the fill is fully opaque.
    val mainColorInt = 0xFFFCC804
    val mainBrush = SolidColor(Color(mainColorInt))
    val strokeLineCap = DefaultStrokeLineCap
    val strokeLineJoin = DefaultStrokeLineJoin
    val fillType = DefaultFillType
    // The path starts at (4.143, 3.042) and joins straight segments with cubic curves that round
    // the corners. close() links the last point back to the start, and nodes turns the commands
    // into the list that addPath expects.
    val path = PathBuilder().apply {
        moveTo(4.143f, 3.042f)
        curveTo(3.851f, 3.042f, 3.57f, 3.158f, 3.364f, 3.364f)
        curveTo(3.157f, 3.571f, 3.041f, 3.851f, 3.041f, 4.143f)
        verticalLineTo(4.694f)
        curveTo(3.041f, 9.258f, 6.741f, 12.958f, 11.305f, 12.958f)
        horizontalLineTo(11.856f)
        curveTo(12.148f, 12.958f, 12.428f, 12.842f, 12.635f, 12.635f)
        curveTo(12.842f, 12.429f, 12.958f, 12.149f, 12.958f, 11.856f)
        verticalLineTo(10.049f)
        curveTo(12.958f, 9.934f, 12.921f, 9.821f, 12.854f, 9.727f)
        curveTo(12.786f, 9.634f, 12.691f, 9.564f, 12.581f, 9.527f)
        lineTo(10.106f, 8.702f)
        curveTo(9.98f, 8.66f, 9.843f, 8.665f, 9.721f, 8.716f)
        curveTo(9.598f, 8.766f, 9.498f, 8.86f, 9.439f, 8.978f)
        lineTo(8.816f, 10.222f)
        curveTo(7.467f, 9.612f, 6.387f, 8.531f, 5.777f, 7.182f)
        lineTo(7.021f, 6.561f)
        curveTo(7.139f, 6.502f, 7.233f, 6.402f, 7.284f, 6.279f)
        curveTo(7.334f, 6.157f, 7.339f, 6.02f, 7.297f, 5.894f)
        lineTo(6.472f, 3.418f)
        curveTo(6.436f, 3.308f, 6.365f, 3.213f, 6.271f, 3.145f)
        curveTo(6.178f, 3.078f, 6.065f, 3.041f, 5.949f, 3.042f)
        horizontalLineTo(4.143f)
        close()
    }.nodes
    // The fill is drawn at full alpha, while stroke is null with width 0, so no outline is painted
    // and the cap, join and miter values have no visible effect.
    builder.addPath(
        pathData = path,
        pathFillType = fillType,
        name = "",
        fill = mainBrush,
        fillAlpha = 1f,
        stroke = null,
        strokeAlpha = 1f,
        strokeLineWidth = 0f,
        strokeLineCap = strokeLineCap,
        strokeLineJoin = strokeLineJoin,
        strokeLineMiter = 4f
    )
    val result = builder.build()
    // The icon is stored before it is returned, so the early return above serves every later call.
    cachedIcon = result
    return result
}
