/*
 * Defines a 16 by 16 dp vector icon as an extension on Icons, built from eight white filled paths
 * with no stroke. The getter builds the ImageVector on its first read and stores it in the private
 * _switchEffects field. Every later read returns that stored instance. Drawn together, the paths
 * form a solid rounded frame on the right half joined to a vertical bar near x = 8, and a dashed
 * outline of the left half made of corner pieces and short dashes.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons

/**
 * The getter acts as a lazy initializer: the builder below runs only while _switchEffects is null,
 * and its result is kept in that field afterwards.
 */
public val Icons.SwitchEffects: ImageVector
    get() {
        if (_switchEffects != null) {
            return _switchEffects!!
        }
        // The viewport matches the default size, so one path unit draws as one dp at 16 dp; other
        // sizes scale every coordinate by the same factor.
        _switchEffects = Builder(name = "Icons.SwitchEffects", defaultWidth = 16.0.dp, defaultHeight = 16.0.dp,
                viewportWidth = 16.0f, viewportHeight = 16.0f).apply {
            // All eight paths share these arguments: a solid white fill at full alpha and no
            // stroke, so the stroke width, cap, join and miter values have no visible effect, plus
            // the non-zero fill rule.
            path(fill = SolidColor(Color.White), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // This path draws the solid right frame plus the divider. The outer edge runs
                // along y 2.701 and 13.3 out to x 15.333, and the inner edge along y 3.56 and
                // 12.44 in to x 14.474, so each side is 0.859 thick. The left side is a bar at x
                // 7.57 to 8.43 from y 0.667 to 15.333, broken between 4.964 and 11.036, with tabs
                // out to x 6.396 on the top and bottom edges.
                moveTo(8.430f, 2.701f)
                horizontalLineTo(14.331f)
                // Rounded outer corner: the curve moves from (14.331, 2.701) to (15.333, 3.703),
                // about 1.0 in each direction, with both control points lying on the corner's
                // straight edges.
                curveTo(14.883f, 2.701f, 15.333f, 3.15f, 15.333f, 3.703f)
                verticalLineTo(12.297f)
                curveTo(15.333f, 12.85f, 14.883f, 13.3f, 14.331f, 13.3f)
                horizontalLineTo(8.430f)
                verticalLineTo(14.904f)
                // These two curves make a semicircular cap around (8.0, 14.904) with radius 0.43,
                // from x 8.43 down to the tip at y 15.333 and back up to x 7.57. The same pattern
                // rounds every bar end in this icon.
                curveTo(8.43f, 15.141f, 8.237f, 15.333f, 8.0f, 15.333f)
                curveTo(7.763f, 15.333f, 7.57f, 15.141f, 7.57f, 14.904f)
                verticalLineTo(13.3f)
                horizontalLineTo(6.825f)
                curveTo(6.588f, 13.3f, 6.396f, 13.107f, 6.396f, 12.87f)
                curveTo(6.396f, 12.633f, 6.588f, 12.44f, 6.825f, 12.44f)
                horizontalLineTo(7.57f)
                verticalLineTo(11.466f)
                curveTo(7.57f, 11.229f, 7.763f, 11.036f, 8.0f, 11.036f)
                curveTo(8.237f, 11.036f, 8.43f, 11.229f, 8.43f, 11.466f)
                verticalLineTo(12.44f)
                horizontalLineTo(14.331f)
                curveTo(14.41f, 12.44f, 14.474f, 12.376f, 14.474f, 12.297f)
                verticalLineTo(3.703f)
                curveTo(14.474f, 3.624f, 14.41f, 3.56f, 14.331f, 3.56f)
                horizontalLineTo(8.430f)
                verticalLineTo(4.534f)
                curveTo(8.43f, 4.771f, 8.237f, 4.964f, 8.0f, 4.964f)
                curveTo(7.763f, 4.964f, 7.57f, 4.771f, 7.57f, 4.534f)
                verticalLineTo(3.56f)
                horizontalLineTo(6.825f)
                curveTo(6.588f, 3.56f, 6.396f, 3.368f, 6.396f, 3.13f)
                curveTo(6.396f, 2.893f, 6.588f, 2.701f, 6.825f, 2.701f)
                horizontalLineTo(7.57f)
                verticalLineTo(1.096f)
                curveTo(7.57f, 0.859f, 7.763f, 0.667f, 8.0f, 0.667f)
                curveTo(8.237f, 0.667f, 8.43f, 0.859f, 8.43f, 1.096f)
                verticalLineTo(2.701f)
                close()
            }
            path(fill = SolidColor(Color.White), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // Middle bar of the divider, x 7.57 to 8.43 from y 5.852 to 10.149 including its
                // caps. It sits inside the break in the first path's bar, leaving gaps of about
                // 0.89 above and below.
                moveTo(8.430f, 9.719f)
                curveTo(8.43f, 9.956f, 8.237f, 10.149f, 8.0f, 10.149f)
                curveTo(7.763f, 10.149f, 7.57f, 9.956f, 7.57f, 9.719f)
                verticalLineTo(6.281f)
                curveTo(7.57f, 6.044f, 7.763f, 5.852f, 8.0f, 5.852f)
                curveTo(8.237f, 5.852f, 8.43f, 6.044f, 8.43f, 6.281f)
                verticalLineTo(9.719f)
                close()
            }
            path(fill = SolidColor(Color.White), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // Left-edge dash, x 0.667 to 1.526 and y 5.565 to 7.57, one of the pieces that
                // outline the left half with dashes instead of a solid line.
                moveTo(1.096f, 7.57f)
                curveTo(1.333f, 7.57f, 1.526f, 7.378f, 1.526f, 7.141f)
                verticalLineTo(5.995f)
                curveTo(1.526f, 5.758f, 1.333f, 5.565f, 1.096f, 5.565f)
                curveTo(0.859f, 5.565f, 0.667f, 5.758f, 0.667f, 5.995f)
                verticalLineTo(7.141f)
                curveTo(0.667f, 7.378f, 0.859f, 7.57f, 1.096f, 7.57f)
                close()
            }
            path(fill = SolidColor(Color.White), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // Top-left corner piece: an L that starts at a dash end at x 2.672 and runs along
                // the top edge. It turns down through a corner of radius about 1.0, from (1.669,
                // 2.701) to (0.667, 3.703), and ends at y 4.706.
                moveTo(1.669f, 2.701f)
                horizontalLineTo(2.242f)
                curveTo(2.479f, 2.701f, 2.672f, 2.893f, 2.672f, 3.13f)
                curveTo(2.672f, 3.368f, 2.479f, 3.56f, 2.242f, 3.56f)
                horizontalLineTo(1.669f)
                curveTo(1.59f, 3.56f, 1.526f, 3.624f, 1.526f, 3.703f)
                verticalLineTo(4.276f)
                curveTo(1.526f, 4.513f, 1.333f, 4.706f, 1.096f, 4.706f)
                curveTo(0.859f, 4.706f, 0.667f, 4.513f, 0.667f, 4.276f)
                verticalLineTo(3.703f)
                curveTo(0.667f, 3.15f, 1.116f, 2.701f, 1.669f, 2.701f)
                close()
            }
            path(fill = SolidColor(Color.White), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // Top dash between the corner piece and the divider tab, x 3.531 to 5.536, on the
                // same 2.701 to 3.56 band as the right frame's top edge.
                moveTo(5.107f, 2.701f)
                horizontalLineTo(3.961f)
                curveTo(3.723f, 2.701f, 3.531f, 2.893f, 3.531f, 3.13f)
                curveTo(3.531f, 3.368f, 3.723f, 3.56f, 3.961f, 3.56f)
                horizontalLineTo(5.107f)
                curveTo(5.344f, 3.56f, 5.536f, 3.368f, 5.536f, 3.13f)
                curveTo(5.536f, 2.893f, 5.344f, 2.701f, 5.107f, 2.701f)
                close()
            }
            path(fill = SolidColor(Color.White), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // Second left-edge dash, y 8.43 to 10.435, the first dash mirrored around y 8.0.
                moveTo(1.526f, 10.005f)
                curveTo(1.526f, 10.243f, 1.333f, 10.435f, 1.096f, 10.435f)
                curveTo(0.859f, 10.435f, 0.667f, 10.243f, 0.667f, 10.005f)
                verticalLineTo(8.859f)
                curveTo(0.667f, 8.622f, 0.859f, 8.43f, 1.096f, 8.43f)
                curveTo(1.333f, 8.43f, 1.526f, 8.622f, 1.526f, 8.859f)
                verticalLineTo(10.005f)
                close()
            }
            path(fill = SolidColor(Color.White), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // Bottom-left corner piece, the top-left one mirrored around y 8.0. It starts at y
                // 11.294, runs down into a rounded corner and continues along the bottom edge to x
                // 2.672.
                moveTo(2.242f, 12.44f)
                horizontalLineTo(1.669f)
                curveTo(1.59f, 12.44f, 1.526f, 12.376f, 1.526f, 12.297f)
                verticalLineTo(11.724f)
                curveTo(1.526f, 11.487f, 1.333f, 11.294f, 1.096f, 11.294f)
                curveTo(0.859f, 11.294f, 0.667f, 11.487f, 0.667f, 11.724f)
                verticalLineTo(12.297f)
                curveTo(0.667f, 12.85f, 1.116f, 13.3f, 1.669f, 13.3f)
                horizontalLineTo(2.242f)
                curveTo(2.479f, 13.3f, 2.672f, 13.107f, 2.672f, 12.87f)
                curveTo(2.672f, 12.633f, 2.479f, 12.44f, 2.242f, 12.44f)
                close()
            }
            path(fill = SolidColor(Color.White), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // Bottom dash, the top dash mirrored onto the 12.44 to 13.3 band.
                moveTo(3.961f, 12.44f)
                horizontalLineTo(5.107f)
                curveTo(5.344f, 12.44f, 5.536f, 12.633f, 5.536f, 12.87f)
                curveTo(5.536f, 13.107f, 5.344f, 13.3f, 5.107f, 13.3f)
                horizontalLineTo(3.961f)
                curveTo(3.723f, 13.3f, 3.531f, 13.107f, 3.531f, 12.87f)
                curveTo(3.531f, 12.633f, 3.723f, 12.44f, 3.961f, 12.44f)
                close()
            }
        }.build()
        // Non-null here because the assignment above has just run in this same call.
        return _switchEffects!!
    }

/**
 * Holds the built icon; starts null, is set by the getter on its first read, and is not cleared
 * anywhere in this file.
 */
private var _switchEffects: ImageVector? = null
