/*
 * Builds a 52 by 52 white vector icon once: four rounded corner squares joined by thin bars into a
 * frame, with a T-shaped glyph in the middle. The getter checks a file-private cache. On a miss it
 * runs an ImageVector.Builder whose single clipped group holds nine filled paths, then stores the
 * result so later reads return that same instance. Every path uses the same opaque white fill and
 * no two paths overlap, so their drawing order does not change the result.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the getter first runs, then set to the built vector and reused; as a file-level var
 * it is shared by every IconGroup receiver.
 */
private var cachedAddTextToStory: ImageVector? = null

/**
 * The receiver is never read, so every IconGroup instance yields the same cached vector.
 */
public val IconSet.IconGroup.AddTextToStory: ImageVector
    get() {
        // After the first build, the cached vector is returned without rebuilding the nine paths.
        if (cachedAddTextToStory != null) {
            return cachedAddTextToStory!!
        }
        // Viewport and default size are both 52, so one path unit maps to 1 dp at default size;
        // drawn at 104 dp, each unit becomes 2 dp.
        cachedAddTextToStory = ImageVector.Builder(
            name = "Icons.AddTextToStory",
            defaultWidth = 52.0.dp,
            defaultHeight = 52.0.dp,
            viewportWidth = 52.0f,
            viewportHeight = 52.0f
        ).apply {
            // All paths are clipped to the 24x24 square starting at (14, 14)
            group(
                clipPathData = PathData {
                    // Going 24 right and 24 down from (14, 14) puts the far corner at (38, 38);
                    // every drawn coordinate lies between 14.4 and 37.6, so this clip cuts none of
                    // the shapes.
                    moveTo(14.0f, 14.0f)
                    horizontalLineToRelative(24.0f)
                    verticalLineToRelative(24.0f)
                    horizontalLineToRelative(-24.0f)
                    close()
                }
            ) {
                // Top-left corner square spanning 14.4 to 17.6 on both axes, side 3.2, with
                // corners rounded at radius 0.8 (15.2 minus 14.4).
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(15.2f, 14.4f)
                    horizontalLineTo(16.8f)
                    // Each corner is a cubic approximating a quarter circle: its control points
                    // sit 0.442 from the ends, about 0.552 times the 0.8 radius.
                    curveTo(17.242f, 14.4f, 17.6f, 14.758f, 17.6f, 15.2f)
                    verticalLineTo(16.8f)
                    curveTo(17.6f, 17.242f, 17.242f, 17.6f, 16.8f, 17.6f)
                    horizontalLineTo(15.2f)
                    curveTo(14.758f, 17.6f, 14.4f, 17.242f, 14.4f, 16.8f)
                    verticalLineTo(15.2f)
                    curveTo(14.4f, 14.758f, 14.758f, 14.4f, 15.2f, 14.4f)
                    close()
                }
                // Top bar, 0.8 thick from y 15.6 to 16.4 and centered on y 16, the middle of the
                // corner squares; starting at 18.4 leaves a 0.8 gap after the square's 17.6 edge.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(18.4f, 15.6f)
                    horizontalLineTo(33.6f)
                    verticalLineTo(16.4f)
                    horizontalLineTo(18.4f)
                    verticalLineTo(15.6f)
                    close()
                }
                // Left bar, x 15.6 to 16.4, running from 18.4 down to 33.6 so it stops 0.8 short
                // of the lower corner square at 34.4.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(15.6f, 18.4f)
                    horizontalLineTo(16.4f)
                    verticalLineTo(33.6f)
                    horizontalLineTo(15.6f)
                    verticalLineTo(18.4f)
                    close()
                }
                // Bottom-right corner square, 34.4 to 37.6 on both axes; it is traced in the
                // opposite direction to the top-left one, which does not change the fill of a
                // single contour.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(36.8f, 34.4f)
                    horizontalLineTo(35.2f)
                    curveTo(34.758f, 34.4f, 34.4f, 34.758f, 34.4f, 35.2f)
                    verticalLineTo(36.8f)
                    curveTo(34.4f, 37.242f, 34.758f, 37.6f, 35.2f, 37.6f)
                    horizontalLineTo(36.8f)
                    curveTo(37.242f, 37.6f, 37.6f, 37.242f, 37.6f, 36.8f)
                    verticalLineTo(35.2f)
                    curveTo(37.6f, 34.758f, 37.242f, 34.4f, 36.8f, 34.4f)
                    close()
                }
                // Right bar, x 35.6 to 36.4, centered on x 36 with the same 0.8 gaps to the
                // right-hand corner squares.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(36.4f, 18.4f)
                    horizontalLineTo(35.6f)
                    verticalLineTo(33.6f)
                    horizontalLineTo(36.4f)
                    verticalLineTo(18.4f)
                    close()
                }
                // Top-right corner square, 34.4 to 37.6 in x and 14.4 to 17.6 in y, traced like
                // the bottom-right one.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(36.8f, 14.4f)
                    horizontalLineTo(35.2f)
                    curveTo(34.758f, 14.4f, 34.4f, 14.758f, 34.4f, 15.2f)
                    verticalLineTo(16.8f)
                    curveTo(34.4f, 17.242f, 34.758f, 17.6f, 35.2f, 17.6f)
                    horizontalLineTo(36.8f)
                    curveTo(37.242f, 17.6f, 37.6f, 17.242f, 37.6f, 16.8f)
                    verticalLineTo(15.2f)
                    curveTo(37.6f, 14.758f, 37.242f, 14.4f, 36.8f, 14.4f)
                    close()
                }
                // Bottom-left corner square, 14.4 to 17.6 in x and 34.4 to 37.6 in y.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(15.2f, 34.4f)
                    horizontalLineTo(16.8f)
                    curveTo(17.242f, 34.4f, 17.6f, 34.758f, 17.6f, 35.2f)
                    verticalLineTo(36.8f)
                    curveTo(17.6f, 37.242f, 17.242f, 37.6f, 16.8f, 37.6f)
                    horizontalLineTo(15.2f)
                    curveTo(14.758f, 37.6f, 14.4f, 37.242f, 14.4f, 36.8f)
                    verticalLineTo(35.2f)
                    curveTo(14.4f, 34.758f, 14.758f, 34.4f, 15.2f, 34.4f)
                    close()
                }
                // Bottom bar, y 35.6 to 36.4, which completes the frame with the same 0.8 spacing
                // to each corner square.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(18.4f, 35.6f)
                    horizontalLineTo(33.6f)
                    verticalLineTo(36.4f)
                    horizontalLineTo(18.4f)
                    verticalLineTo(35.6f)
                    close()
                }
                // T glyph as one closed outline: a crossbar from x 18.8 to 33.2 (y 18.4 to 22.0),
                // a stem from x 24.8 to 27.2, and a foot from x 22.0 to 30.0 ending at y 34.0. It
                // stays inside the bars' inner edges at 16.4 and 35.6, so it touches none of them.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    // Starts under the crossbar's right end and runs left to the stem; the curves
                    // at x 27.2 round that inner corner with radius 0.4.
                    moveTo(30.8f, 20.8f)
                    horizontalLineTo(27.6f)
                    curveTo(27.494f, 20.8f, 27.392f, 20.842f, 27.317f, 20.917f)
                    curveTo(27.242f, 20.992f, 27.2f, 21.094f, 27.2f, 21.2f)
                    verticalLineTo(31.2f)
                    curveTo(27.2f, 31.306f, 27.242f, 31.408f, 27.317f, 31.483f)
                    curveTo(27.392f, 31.558f, 27.494f, 31.6f, 27.6f, 31.6f)
                    // Right half of the foot: from the stem out to 28.8, then around a rounded end
                    // reaching x 30.0 and y 34.0.
                    horizontalLineTo(28.8f)
                    curveTo(28.963f, 31.6f, 29.125f, 31.633f, 29.275f, 31.697f)
                    curveTo(29.425f, 31.761f, 29.56f, 31.856f, 29.672f, 31.974f)
                    curveTo(29.785f, 32.092f, 29.872f, 32.232f, 29.928f, 32.386f)
                    curveTo(29.984f, 32.539f, 30.009f, 32.702f, 30.0f, 32.865f)
                    curveTo(29.972f, 33.18f, 29.826f, 33.472f, 29.59f, 33.683f)
                    curveTo(29.355f, 33.894f, 29.048f, 34.007f, 28.732f, 34.0f)
                    // Bottom edge of the foot back to 23.2; its left end mirrors the right one,
                    // reaching x 22.0.
                    horizontalLineTo(23.2f)
                    curveTo(23.037f, 34.0f, 22.875f, 33.967f, 22.725f, 33.903f)
                    curveTo(22.575f, 33.839f, 22.44f, 33.744f, 22.328f, 33.626f)
                    curveTo(22.215f, 33.508f, 22.128f, 33.368f, 22.072f, 33.214f)
                    curveTo(22.016f, 33.061f, 21.991f, 32.898f, 22.0f, 32.735f)
                    curveTo(22.028f, 32.421f, 22.174f, 32.128f, 22.41f, 31.917f)
                    curveTo(22.645f, 31.706f, 22.952f, 31.593f, 23.268f, 31.6f)
                    horizontalLineTo(24.4f)
                    // Up the left side of the stem, from y 31.2 to 21.2, then out along the
                    // crossbar's underside.
                    curveTo(24.506f, 31.6f, 24.608f, 31.558f, 24.683f, 31.483f)
                    curveTo(24.758f, 31.408f, 24.8f, 31.306f, 24.8f, 31.2f)
                    verticalLineTo(21.2f)
                    curveTo(24.8f, 21.094f, 24.758f, 20.992f, 24.683f, 20.917f)
                    curveTo(24.608f, 20.842f, 24.506f, 20.8f, 24.4f, 20.8f)
                    horizontalLineTo(21.2f)
                    // Left crossbar tip, dipping to y 22.0 before rising along x 18.8.
                    curveTo(21.2f, 20.963f, 21.167f, 21.125f, 21.103f, 21.275f)
                    curveTo(21.039f, 21.425f, 20.944f, 21.56f, 20.826f, 21.672f)
                    curveTo(20.708f, 21.785f, 20.568f, 21.872f, 20.415f, 21.928f)
                    curveTo(20.261f, 21.984f, 20.098f, 22.009f, 19.936f, 22.0f)
                    curveTo(19.621f, 21.972f, 19.329f, 21.826f, 19.118f, 21.59f)
                    curveTo(18.907f, 21.355f, 18.793f, 21.048f, 18.8f, 20.732f)
                    verticalLineTo(19.6f)
                    // The crossbar's top corners are rounded with radius 1.2 (20.0 minus 18.8);
                    // the right tip then mirrors the left back to (30.8, 20.8).
                    curveTo(18.8f, 19.282f, 18.927f, 18.976f, 19.152f, 18.751f)
                    curveTo(19.376f, 18.527f, 19.682f, 18.4f, 20.0f, 18.4f)
                    horizontalLineTo(32.0f)
                    curveTo(32.318f, 18.4f, 32.624f, 18.527f, 32.849f, 18.751f)
                    curveTo(33.074f, 18.976f, 33.2f, 19.282f, 33.2f, 19.6f)
                    verticalLineTo(20.732f)
                    curveTo(33.207f, 21.048f, 33.093f, 21.355f, 32.882f, 21.59f)
                    curveTo(32.672f, 21.826f, 32.379f, 21.972f, 32.064f, 22.0f)
                    curveTo(31.902f, 22.009f, 31.739f, 21.984f, 31.585f, 21.928f)
                    curveTo(31.432f, 21.872f, 31.292f, 21.785f, 31.174f, 21.672f)
                    curveTo(31.056f, 21.56f, 30.961f, 21.425f, 30.897f, 21.275f)
                    curveTo(30.833f, 21.125f, 30.8f, 20.963f, 30.8f, 20.8f)
                    close()
                }
            }
        }.build()
        // Non-null here because the assignment above has just run.
        return cachedAddTextToStory!!
    }
