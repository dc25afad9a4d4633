/*
 * Builds a 24 by 24 dp vector icon once and hands back the same ImageVector on every later read.
 * The getter draws four white-filled paths on a 24-unit viewport: three equal four-pointed stars
 * made of straight segments, then a diagonal bar with rounded corners that has a rectangular hole.
 * The first read stores the built vector in a file-private variable, and each read after that
 * returns it without rebuilding.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Shared by every IconGroup receiver, since the getter never uses its receiver; it is null only
 * until the first read.
 */
private var cachedEffectsIcon: ImageVector? = null

public val IconSet.IconGroup.effectsIcon: ImageVector
    get() {
        if (cachedEffectsIcon != null) {
            return cachedEffectsIcon!!
        }
        // Viewport units match dp one to one, so a coordinate such as 10.429 lands 10.429 dp from
        // the left edge at the default size.
        cachedEffectsIcon = ImageVector.Builder(
            name = "Icons.Effects",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Star centred at (7.81, 3.619): its four tips sit on the corners of a square from x
            // 5.19 to 10.429 and y 1 to 6.238, and its four inner points lie 1.152 units from the
            // centre, e.g. (7.81, 4.771) straight below it.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(10.429f, 6.238f)
                    lineTo(7.81f, 4.771f)
                    lineTo(5.19f, 6.238f)
                    lineTo(6.657f, 3.619f)
                    lineTo(5.19f, 1f)
                    lineTo(7.81f, 2.467f)
                    lineTo(10.429f, 1f)
                    lineTo(8.962f, 3.619f)
                    lineTo(10.429f, 6.238f)
                    close()
                }.nodes,
                fill = SolidColor(Color.White),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            )
            // Same star moved to centre (20.381, 16.191), with tips from x 17.762 to 23 and y
            // 13.571 to 18.81.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(17.762f, 13.571f)
                    lineTo(20.381f, 15.038f)
                    lineTo(23f, 13.571f)
                    lineTo(21.533f, 16.191f)
                    lineTo(23f, 18.81f)
                    lineTo(20.381f, 17.343f)
                    lineTo(17.762f, 18.81f)
                    lineTo(19.229f, 16.191f)
                    lineTo(17.762f, 13.571f)
                    close()
                }.nodes,
                fill = SolidColor(Color.White),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            )
            // Same star again, centred at (20.381, 3.619) in the top right corner.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(23f, 1f)
                    lineTo(20.381f, 2.467f)
                    lineTo(17.762f, 1f)
                    lineTo(19.229f, 3.619f)
                    lineTo(17.762f, 6.238f)
                    lineTo(20.381f, 4.771f)
                    lineTo(23f, 6.238f)
                    lineTo(21.533f, 3.619f)
                    lineTo(23f, 1f)
                    close()
                }.nodes,
                fill = SolidColor(Color.White),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            )
            // Outline of the bar: each curveTo rounds one of its four corners, and the straight
            // runs between them alternate between the two short ends and the two long sides that
            // rise from the lower left to the upper right.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(13.571f, 6.552f)
                    curveTo(13.991f, 6.133f, 14.619f, 6.133f, 15.038f, 6.552f)
                    lineTo(17.448f, 8.962f)

                    curveTo(17.867f, 9.381f, 17.867f, 10.009f, 17.448f, 10.429f)
                    lineTo(5.19f, 22.686f)

                    curveTo(4.771f, 23.105f, 4.143f, 23.105f, 3.724f, 22.686f)
                    lineTo(1.314f, 20.276f)

                    curveTo(0.895f, 19.857f, 0.895f, 19.229f, 1.314f, 18.81f)
                    lineTo(13.571f, 6.552f)
                    close()

                    // Second subpath, a rotated rectangle lying wholly inside the bar near its
                    // upper end; with the EvenOdd fill type set below, points inside both outlines
                    // are left unfilled, so it shows as a hole.
                    moveTo(11.686f, 10.114f)
                    lineTo(13.886f, 12.314f)
                    lineTo(16.4f, 9.8f)
                    lineTo(14.2f, 7.6f)
                    lineTo(11.686f, 10.114f)
                    close()
                }.nodes,
                fill = SolidColor(Color.White),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.Companion.EvenOdd
            )
        }.build()

        return cachedEffectsIcon!!
    }
