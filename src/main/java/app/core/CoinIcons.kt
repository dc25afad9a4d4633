/*
 * Builds the dialog coin icon as a Compose vector image on first access and keeps it in a
 * file-private field, so later reads reuse the same instance. The 78 by 79 viewport holds three
 * concentric circles centred at (39, 39.5), each drawn as two half arcs. A black path on top holds
 * a symbol and a ring.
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
 * Callers read this like a constant; the builder work below runs only while the cached field is
 * still null.
 */
val AppIcons.DialogIcons.Dialog: ImageVector
    get() {
        if (_Dialog != null) {
            return _Dialog!!
        }
        // The default size in dp equals the viewport, so one path unit maps to one dp at the
        // default size.
        _Dialog = ImageVector.Builder(name = "Dialog.Coin", defaultWidth = 78.dp, defaultHeight = 79.dp,
                viewportWidth = 78f, viewportHeight = 79f).apply {
            // Faint filled disc of radius 39, spanning x 0 to 78 and y 0.5 to 78.5.
            path(fill = SolidColor(Color(0xFFFCC804)), fillAlpha = 0.12f, stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                            DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // Each circle starts at the centre and steps left by the radius, then draws two
                // half arcs: here +78 to the right edge at (78, 39.5) and -78 back to (0, 39.5),
                // closing the circle.
                moveTo(39.0f, 39.5f)
                moveToRelative(-39.0f, 0.0f)
                arcToRelative(39.0f, 39.0f, 0.0f, isMoreThanHalf = true, isPositiveArc = true,
                        78.0f, 0.0f)
                arcToRelative(39.0f, 39.0f, 0.0f, isMoreThanHalf = true, isPositiveArc = true, -78.0f,
                        0.0f)
            }
            // Outline only: a 1-unit stroke on radius 38.5, so the stroke's outer edge lands at
            // 38.5 + 0.5 = 39 and sits flush with the disc beneath.
            path(fill = null, fillAlpha = 1.0f, stroke = SolidColor(Color(0xFFFCC804)), strokeAlpha = 0.12f,
                    strokeLineWidth = 1.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                            DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(39.0f, 39.5f)
                moveToRelative(-38.5f, 0.0f)
                arcToRelative(38.5f, 38.5f, 0.0f, isMoreThanHalf = true, isPositiveArc = true,
                        77.0f, 0.0f)
                arcToRelative(38.5f, 38.5f, 0.0f, isMoreThanHalf = true, isPositiveArc = true, -77.0f,
                        0.0f)
            }
            // Opaque disc of radius 29, spanning x 10 to 68, drawn over the faint layers.
            path(fill = SolidColor(Color(0xFFFCC804)), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                            DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(39.0f, 39.5f)
                moveToRelative(-29.0f, 0.0f)
                arcToRelative(29.0f, 29.0f, 0.0f, isMoreThanHalf = true, isPositiveArc = true, 58.0f,
                        0.0f)
                arcToRelative(29.0f, 29.0f, 0.0f, isMoreThanHalf = true, isPositiveArc = true, -58.0f,
                        0.0f)
            }
            // Three subpaths share this one fill: the symbol, then an outer and an inner circle
            // that together form a ring.
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                            DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // The first subpath traces the symbol outline from (40.125, 32) and closes back
                // there.
                moveTo(40.125f, 32.0f)
                curveTo(40.125f, 31.379f, 39.621f, 30.875f, 39.0f, 30.875f)
                curveTo(38.379f, 30.875f, 37.875f, 31.379f, 37.875f, 32.0f)
                verticalLineTo(32.464f)
                curveTo(37.328f, 32.552f, 36.79f, 32.703f, 36.273f, 32.917f)
                curveTo(34.972f, 33.457f, 33.859f, 34.37f, 33.076f, 35.542f)
                curveTo(32.293f, 36.713f, 31.875f, 38.091f, 31.875f, 39.5f)
                curveTo(31.875f, 40.909f, 32.293f, 42.287f, 33.076f, 43.458f)
                curveTo(33.859f, 44.63f, 34.972f, 45.543f, 36.273f, 46.083f)
                curveTo(36.79f, 46.297f, 37.328f, 46.448f, 37.875f, 46.536f)
                verticalLineTo(47.0f)
                curveTo(37.875f, 47.621f, 38.379f, 48.125f, 39.0f, 48.125f)
                curveTo(39.621f, 48.125f, 40.125f, 47.621f, 40.125f, 47.0f)
                verticalLineTo(46.536f)
                curveTo(40.214f, 46.521f, 40.302f, 46.506f, 40.39f, 46.488f)
                curveTo(41.772f, 46.213f, 43.042f, 45.535f, 44.038f, 44.538f)
                curveTo(44.478f, 44.099f, 44.478f, 43.387f, 44.038f, 42.947f)
                curveTo(43.599f, 42.508f, 42.887f, 42.508f, 42.447f, 42.947f)
                curveTo(41.765f, 43.629f, 40.897f, 44.093f, 39.951f, 44.281f)
                curveTo(39.638f, 44.344f, 39.321f, 44.375f, 39.005f, 44.375f)
                lineTo(39.0f, 44.375f)
                lineTo(38.997f, 44.375f)
                curveTo(38.361f, 44.375f, 37.728f, 44.25f, 37.134f, 44.004f)
                curveTo(36.244f, 43.635f, 35.482f, 43.01f, 34.947f, 42.208f)
                curveTo(34.411f, 41.407f, 34.125f, 40.464f, 34.125f, 39.5f)
                curveTo(34.125f, 38.536f, 34.411f, 37.593f, 34.947f, 36.792f)
                curveTo(35.482f, 35.99f, 36.244f, 35.365f, 37.134f, 34.996f)
                curveTo(38.025f, 34.627f, 39.005f, 34.531f, 39.951f, 34.719f)
                curveTo(40.897f, 34.907f, 41.765f, 35.371f, 42.447f, 36.053f)
                curveTo(42.887f, 36.492f, 43.599f, 36.492f, 44.038f, 36.053f)
                curveTo(44.478f, 35.613f, 44.478f, 34.901f, 44.038f, 34.462f)
                curveTo(43.042f, 33.465f, 41.772f, 32.787f, 40.39f, 32.512f)
                curveTo(40.302f, 32.494f, 40.214f, 32.479f, 40.125f, 32.464f)
                verticalLineTo(32.0f)
                close()
                // Outer circle of radius 15 (54 - 39), traced right, bottom, left, top, which is
                // clockwise on screen.
                moveTo(54.0f, 39.5f)
                curveTo(54.0f, 47.784f, 47.284f, 54.5f, 39.0f, 54.5f)
                curveTo(30.716f, 54.5f, 24.0f, 47.784f, 24.0f, 39.5f)
                curveTo(24.0f, 31.216f, 30.716f, 24.5f, 39.0f, 24.5f)
                curveTo(47.284f, 24.5f, 54.0f, 31.216f, 54.0f, 39.5f)
                close()
                // Inner circle of radius 12.75 (51.75 - 39), traced the opposite way; under the
                // non-zero rule of DefaultFillType the windings cancel, leaving a 2.25-unit ring,
                // not a solid disc. Reversing either circle would fill the hole.
                moveTo(51.75f, 39.5f)
                curveTo(51.75f, 32.458f, 46.042f, 26.75f, 39.0f, 26.75f)
                curveTo(31.958f, 26.75f, 26.25f, 32.458f, 26.25f, 39.5f)
                curveTo(26.25f, 46.542f, 31.958f, 52.25f, 39.0f, 52.25f)
                curveTo(46.042f, 52.25f, 51.75f, 46.542f, 51.75f, 39.5f)
                close()
            }
        }
        .build()
        // The non-null assertion holds because the field was assigned just above.
        return _Dialog!!
    }

/**
 * Backing storage for the icon; null until the getter first runs.
 */
private var _Dialog: ImageVector? = null
