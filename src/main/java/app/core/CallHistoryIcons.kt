/*
 * Builds a 16 by 16 dp icon as a single white filled path, exposed as an extension property on
 * IconSet. It is built on the first read and kept in a file-level variable, so later reads return
 * the same ImageVector without rebuilding the path.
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
 * Null until CallHistoryIncoming is first read, then holds the built icon; nothing shown here
 * clears it.
 */
private var cachedIcon: ImageVector? = null

val IconSet.CallHistoryIncoming: ImageVector
    get() {

        val existing = cachedIcon
        if (existing != null) return existing

        val color = SolidColor(Color(0xFFFFFFFF))
        val strokeCap = DefaultStrokeLineCap
        val strokeJoin = DefaultStrokeLineJoin
        val pathFillType = DefaultFillType

        // The viewport matches the default size, so one path unit maps to one dp.
        val builder = ImageVector.Builder(
            name = "CallHistoryTypeIncoming",
            defaultWidth = 16.0F.dp,
            defaultHeight = 16.0F.dp,
            viewportWidth = 16.0F,
            viewportHeight = 16.0F,
        )

        // apply runs the path DSL against the builder, and build() then turns it into the
        // ImageVector that gets cached.
        val imageVector = builder.apply {
            path(
                fill = color,
                stroke = null,
                strokeLineCap = strokeCap,
                strokeLineJoin = strokeJoin,
                pathFillType = pathFillType,
            ) {
                // The outline traces a diagonal shaft from the top-right toward the bottom-left
                // corner and then the two edges of a right-angle head there. The curveTo pairs
                // round the ends, which makes the strokes about one unit wide.
                moveTo(12.3610f, 4.3470f)
                curveTo(12.5560f, 4.1510f, 12.5560f, 3.8350f, 12.3610f, 3.6390f)
                curveTo(12.1650f, 3.4440f, 11.8490f, 3.4440f, 11.6530f, 3.6390f)
                lineTo(4.4930f, 10.8000f)
                lineTo(4.4930f, 6.3500f)
                curveTo(4.4930f, 6.0740f, 4.2690f, 5.8500f, 3.9930f, 5.8500f)
                curveTo(3.7170f, 5.8500f, 3.4930f, 6.0740f, 3.4930f, 6.3500f)
                lineTo(3.4930f, 12.0070f)
                curveTo(3.4930f, 12.0750f, 3.5070f, 12.1390f, 3.5310f, 12.1980f)
                curveTo(3.5520f, 12.2500f, 3.5830f, 12.2980f, 3.6220f, 12.3420f)
                curveTo(3.6270f, 12.3480f, 3.6330f, 12.3540f, 3.6390f, 12.3610f)
                curveTo(3.7300f, 12.4510f, 3.8550f, 12.5070f, 3.9930f, 12.5070f)
                lineTo(9.6500f, 12.5070f)
                curveTo(9.9260f, 12.5070f, 10.1500f, 12.2830f, 10.1500f, 12.0070f)
                curveTo(10.1500f, 11.7310f, 9.9260f, 11.5070f, 9.6500f, 11.5070f)
                lineTo(5.2000f, 11.5070f)
                lineTo(12.3610f, 4.3470f)
                // close() joins back to the start point, and with the default non-zero fill type
                // the enclosed outline is painted solid.
                close()
            }
        }.build()

        cachedIcon = imageVector
        return imageVector
    }
