/*
 * Builds a gear-shaped Compose vector icon from four closed subpaths and keeps it in a file-level
 * cache. The first call to getSettingsIcon pays the building cost, and every later call returns
 * that same ImageVector. The cache is a plain top-level variable, not tied to the IconSet
 * receiver, so all receivers share one instance. The icon is a single white filled path with no
 * stroke, drawn in a 24 by 25 viewport that maps one unit to one dp.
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
 * Null until the first call builds the icon. After that it holds the icon for the life of the
 * process, because nothing in this file resets it.
 */
private var cachedSettingsIcon: ImageVector? = null

/**
 * Settings gear icon, built once and cached.
 */
fun IconSet.getSettingsIcon(): ImageVector {
    // Return cached instance if already built
    cachedSettingsIcon?.let { return it }

    // The viewport size equals the default size in dp (24 by 25), so path coordinates read
    // directly as dp; changing one pair without the other scales the drawing.
    val icon = ImageVector.Builder(
        name = "Settings",
        defaultWidth = 24.dp,
        defaultHeight = 25.dp,
        viewportWidth = 24f,
        viewportHeight = 25f
    ).apply {
        // Stroke is null, so strokeAlpha, width, cap, join and miter have no visible effect. Only
        // the opaque white fill (ARGB 0xFFFFFFFF at alpha 1) paints, using the default fill type.
        addPath(
            pathData = PathBuilder().apply {
                // The first subpath is the outer contour: cubic curves alternating with four short
                // straight segments and two vertical edges, closed back at (4.75, 15.813).
                moveTo(4.75f, 15.813f)
                curveTo(3.231f, 15.813f, 2.0f, 14.582f, 2.0f, 13.063f)
                verticalLineTo(12.063f)
                curveTo(2.0f, 10.544f, 3.231f, 9.313f, 4.75f, 9.313f)
                curveTo(5.359f, 9.313f, 5.74f, 8.653f, 5.435f, 8.125f)
                curveTo(4.676f, 6.81f, 5.127f, 5.128f, 6.442f, 4.369f)
                lineTo(7.308f, 3.869f)
                curveTo(8.623f, 3.11f, 10.305f, 3.56f, 11.065f, 4.875f)
                curveTo(11.369f, 5.403f, 12.131f, 5.403f, 12.435f, 4.875f)
                curveTo(13.195f, 3.56f, 14.877f, 3.109f, 16.192f, 3.869f)
                lineTo(17.058f, 4.369f)
                curveTo(18.373f, 5.128f, 18.824f, 6.81f, 18.065f, 8.125f)
                curveTo(17.76f, 8.653f, 18.141f, 9.313f, 18.75f, 9.313f)
                curveTo(20.269f, 9.313f, 21.5f, 10.544f, 21.5f, 12.063f)
                verticalLineTo(13.063f)
                curveTo(21.5f, 14.582f, 20.269f, 15.813f, 18.75f, 15.813f)
                curveTo(18.141f, 15.813f, 17.76f, 16.472f, 18.065f, 17.0f)
                curveTo(18.824f, 18.315f, 18.373f, 19.997f, 17.058f, 20.756f)
                lineTo(16.192f, 21.256f)
                curveTo(14.877f, 22.016f, 13.195f, 21.565f, 12.435f, 20.25f)
                curveTo(12.131f, 19.722f, 11.369f, 19.722f, 11.065f, 20.25f)
                curveTo(10.305f, 21.565f, 8.623f, 22.016f, 7.308f, 21.256f)
                lineTo(6.442f, 20.756f)
                curveTo(5.127f, 19.997f, 4.676f, 18.315f, 5.435f, 17.0f)
                curveTo(5.74f, 16.472f, 5.359f, 15.813f, 4.75f, 15.813f)
                close()
                // The second subpath lies inside the first and starts at (13.734, 19.5). Under the
                // default fill type, its winding relative to the outer contour decides whether it
                // cuts a hole or adds fill, so reversing the point order here changes the rendered
                // shape.
                moveTo(13.734f, 19.5f)
                curveTo(14.08f, 20.098f, 14.844f, 20.302f, 15.442f, 19.957f)
                lineTo(16.308f, 19.457f)
                curveTo(16.906f, 19.112f, 17.111f, 18.348f, 16.765f, 17.75f)
                curveTo(16.391f, 17.101f, 16.507f, 16.295f, 16.894f, 15.654f)
                curveTo(16.93f, 15.593f, 16.966f, 15.532f, 17.0f, 15.47f)
                curveTo(17.363f, 14.816f, 18.002f, 14.313f, 18.75f, 14.313f)
                curveTo(19.44f, 14.313f, 20.0f, 13.753f, 20.0f, 13.063f)
                verticalLineTo(12.063f)
                curveTo(20.0f, 11.372f, 19.44f, 10.813f, 18.75f, 10.813f)
                curveTo(18.002f, 10.813f, 17.363f, 10.31f, 17.0f, 9.656f)
                curveTo(16.966f, 9.594f, 16.93f, 9.532f, 16.894f, 9.472f)
                curveTo(16.507f, 8.83f, 16.391f, 8.024f, 16.765f, 7.375f)
                curveTo(17.111f, 6.778f, 16.906f, 6.013f, 16.308f, 5.668f)
                lineTo(15.442f, 5.168f)
                curveTo(14.844f, 4.823f, 14.08f, 5.028f, 13.734f, 5.625f)
                curveTo(13.36f, 6.274f, 12.605f, 6.577f, 11.857f, 6.564f)
                curveTo(11.821f, 6.563f, 11.786f, 6.563f, 11.75f, 6.563f)
                curveTo(11.714f, 6.563f, 11.679f, 6.563f, 11.643f, 6.564f)
                curveTo(10.895f, 6.577f, 10.14f, 6.274f, 9.766f, 5.625f)
                curveTo(9.42f, 5.028f, 8.656f, 4.823f, 8.058f, 5.168f)
                lineTo(7.192f, 5.668f)
                curveTo(6.594f, 6.013f, 6.389f, 6.778f, 6.734f, 7.375f)
                curveTo(7.109f, 8.024f, 6.993f, 8.83f, 6.606f, 9.472f)
                curveTo(6.57f, 9.532f, 6.534f, 9.594f, 6.5f, 9.656f)
                curveTo(6.137f, 10.31f, 5.498f, 10.813f, 4.75f, 10.813f)
                curveTo(4.06f, 10.813f, 3.5f, 11.372f, 3.5f, 12.063f)
                verticalLineTo(13.063f)
                curveTo(3.5f, 13.753f, 4.06f, 14.313f, 4.75f, 14.313f)
                curveTo(5.498f, 14.313f, 6.137f, 14.816f, 6.5f, 15.47f)
                curveTo(6.534f, 15.532f, 6.57f, 15.593f, 6.606f, 15.654f)
                curveTo(6.993f, 16.295f, 7.109f, 17.101f, 6.734f, 17.75f)
                curveTo(6.389f, 18.348f, 6.594f, 19.112f, 7.192f, 19.457f)
                lineTo(8.058f, 19.957f)
                curveTo(8.656f, 20.302f, 9.42f, 20.098f, 9.766f, 19.5f)
                curveTo(10.14f, 18.852f, 10.895f, 18.549f, 11.643f, 18.562f)
                curveTo(11.679f, 18.562f, 11.714f, 18.563f, 11.75f, 18.563f)
                curveTo(11.786f, 18.563f, 11.821f, 18.562f, 11.857f, 18.562f)
                curveTo(12.605f, 18.549f, 13.36f, 18.852f, 13.734f, 19.5f)
                close()
                // The third subpath is a closed loop of four curves through (11.75, 14.813), (9.5,
                // 12.563), (11.75, 10.313) and (14.0, 12.563), spanning 4.5 units across around
                // the point (11.75, 12.563).
                moveTo(11.75f, 14.813f)
                curveTo(10.507f, 14.813f, 9.5f, 13.805f, 9.5f, 12.563f)
                curveTo(9.5f, 11.32f, 10.507f, 10.313f, 11.75f, 10.313f)
                curveTo(12.993f, 10.313f, 14.0f, 11.32f, 14.0f, 12.563f)
                curveTo(14.0f, 13.805f, 12.993f, 14.813f, 11.75f, 14.813f)
                close()
                // The fourth subpath circles the same centre and spans x 8.0 to 15.5 and y 8.813
                // to 16.313. Its winding and the third loop's winding together decide what gets
                // filled between them.
                moveTo(8.0f, 12.563f)
                curveTo(8.0f, 14.634f, 9.679f, 16.313f, 11.75f, 16.313f)
                curveTo(13.821f, 16.313f, 15.5f, 14.634f, 15.5f, 12.563f)
                curveTo(15.5f, 10.492f, 13.821f, 8.813f, 11.75f, 8.813f)
                curveTo(9.679f, 8.813f, 8.0f, 10.492f, 8.0f, 12.563f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4f,
            pathFillType = DefaultFillType
        )
    }.build()

    // Cache the built icon for reuse
    cachedSettingsIcon = icon
    // The icon is stored before returning, so the next call exits at the early null check instead
    // of rebuilding.
    return icon
}
