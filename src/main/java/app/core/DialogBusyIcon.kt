/*
 * Lazily builds a 78 by 79 vector icon on first read and keeps it in a file-private variable, so
 * later reads return the same ImageVector. Four paths are painted in order, each over the earlier
 * ones: a faint yellow disc, a faint yellow ring on its edge, a solid yellow disc, and a black
 * ring-and-hand glyph, all centred on (39, 39.5).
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
 * Stays null until the getter below first runs; nothing else here writes it.
 */
@Suppress("ObjectPropertyName")
private var cachedDialogBusyIcon: ImageVector? = null

val IconScope.IconBuilderScope.DialogBusy: ImageVector
    get() {
        if (cachedDialogBusyIcon == null) {
            // Default size equals the viewport, so one path unit draws as one dp.
            cachedDialogBusyIcon = ImageVector.Builder(
                name = "Dialog.Busy",
                defaultWidth = 78.dp,
                defaultHeight = 79.dp,
                viewportWidth = 78f,
                viewportHeight = 79f
            ).apply {
                path(
                    fill = SolidColor(Color(0xFFFCC804)),
                    fillAlpha = 0.12f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    // Each disc is drawn the same way: go to the centre, step left by the radius,
                    // then arc a half-circle right by the diameter and another back. Radius 39
                    // gives (0, 39.5), then (78, 39.5), then back, spanning the full width.
                    moveTo(39.0f, 39.5f)
                    moveToRelative(-39.0f, 0.0f)
                    arcToRelative(39.0f, 39.0f, 0.0f, isMoreThanHalf = true, isPositiveArc = true, 78.0f, 0.0f)
                    arcToRelative(39.0f, 39.0f, 0.0f, isMoreThanHalf = true, isPositiveArc = true, -78.0f, 0.0f)

                }
                path(
                    fill = null,
                    fillAlpha = 1.0f,
                    stroke = SolidColor(Color(0xFFFCC804)),
                    strokeAlpha = 0.12f,
                    strokeLineWidth = 1.0f,
                ) {
                    moveTo(39.0f, 39.5f)
                    // A 1-unit stroke at radius 38.5 covers radii 38 to 39, so it stays inside the
                    // 78-unit width.
                    moveToRelative(-38.5f, 0.0f)
                    arcToRelative(38.5f, 38.5f, 0.0f, isMoreThanHalf = true, isPositiveArc = true, 77.0f, 0.0f)
                    arcToRelative(38.5f, 38.5f, 0.0f, isMoreThanHalf = true, isPositiveArc = true, -77.0f, 0.0f)
                }
                path(
                    fill = SolidColor(Color(0xFFFCC804)),
                    fillAlpha = 1.0f
                ) {
                    moveTo(39.0f, 39.5f)
                    // Radius 29 leaves a 10-unit band of the faint disc visible around this one.
                    moveToRelative(-29.0f, 0.0f)
                    arcToRelative(29.0f, 29.0f, 0.0f, isMoreThanHalf = true, isPositiveArc = true, 58.0f, 0.0f)
                    arcToRelative(29.0f, 29.0f, 0.0f, isMoreThanHalf = true, isPositiveArc = true, -58.0f, 0.0f)

                }
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1.0f
                ) {
                    // Outer circle of radius 15, drawn counter-clockwise on screen.
                    moveTo(39.0f, 24.5f)
                    curveTo(30.716f, 24.5f, 24.0f, 31.216f, 24.0f, 39.5f)
                    curveTo(24.0f, 47.784f, 30.716f, 54.5f, 39.0f, 54.5f)
                    curveTo(47.284f, 54.5f, 54.0f, 47.784f, 54.0f, 39.5f)
                    curveTo(54.0f, 31.216f, 47.284f, 24.5f, 39.0f, 24.5f)
                    close()
                    // Inner circle of radius 12.692, drawn clockwise; under the default non-zero
                    // fill the opposite winding cuts a hole, leaving a ring about 2.3 units thick.
                    moveTo(26.308f, 39.5f)
                    curveTo(26.308f, 32.490f, 31.990f, 26.808f, 39.0f, 26.808f)
                    curveTo(46.010f, 26.808f, 51.692f, 32.490f, 51.692f, 39.5f)
                    curveTo(51.692f, 46.510f, 46.010f, 52.192f, 39.0f, 52.192f)
                    curveTo(31.990f, 52.192f, 26.308f, 46.510f, 26.308f, 39.5f)
                    close()
                    // A bar 2.308 units wide rises from near the centre to y 32.192, then bends
                    // into a diagonal arm ending in a round tip near (45.4, 44.7).
                    moveTo(39.385f, 33.346f)
                    curveTo(39.385f, 32.709f, 38.868f, 32.192f, 38.231f, 32.192f)
                    curveTo(37.593f, 32.192f, 37.077f, 32.709f, 37.077f, 33.346f)
                    verticalLineTo(38.564f)
                    curveTo(37.077f, 40.023f, 37.828f, 41.378f, 39.065f, 42.152f)
                    lineTo(43.773f, 45.094f)
                    curveTo(44.313f, 45.432f, 45.025f, 45.267f, 45.363f, 44.727f)
                    curveTo(45.701f, 44.187f, 45.536f, 43.475f, 44.996f, 43.137f)
                    lineTo(40.289f, 40.195f)
                    curveTo(39.726f, 39.843f, 39.385f, 39.227f, 39.385f, 38.564f)
                    verticalLineTo(33.346f)
                    close()
                }
            }.build()
        }
        // The branch above fills the cache when it is empty, so the assertion holds here.
        return cachedDialogBusyIcon!!
    }
