/*
 * Builds once and caches an ImageVector named Icons.Google: a 24 by 24 dp canvas over a 24 by 24
 * unit viewport, so at default size one path unit is one dp. The getter checks the file-level
 * cache first. On a miss it assembles one clipped group of six solid-filled paths and stores the
 * built vector. Paths paint in declaration order, so later paths cover earlier ones where they
 * overlap.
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
 * Holds the vector after its first build and is never reset, so every later read returns that same
 * instance.
 */
private var googleIcon: ImageVector? = null

/**
 * The receiver is not read; it only decides where the icon can be reached from.
 */
internal val IconSet.IconGroup.getGoogleIcon: ImageVector
    get() {
        // Because of the elvis operator, the builder below runs only while googleIcon is null, and
        // the also at the end writes the result back.
        return googleIcon ?: ImageVector.Builder(
            name = "Icons.Google",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).group(
            rotate = 0f,
            clipPathData = PathData {
                // Clip rectangle traced from (0,0): right 24 to (24,0), down 24 to (24,24), left
                // 24 to (0,24), then closed. It matches the viewport, so nothing outside it draws.
                moveTo(0f, 0f)
                horizontalLineToRelative(24f)
                verticalLineToRelative(24f)
                horizontalLineToRelative(-24f)
                close()
            }
        ) {
            // Stroke is null with width 0, so the cap, join, miter and stroke alpha settings here
            // and in each path below have no visible effect; only the fill paints. This first
            // shape touches the right edge at (24,12.097).
            path (
                pathFillType = DefaultFillType,
                stroke = null,
                fill = SolidColor(Color(0xFF167EE6)),
                fillAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeAlpha = 1f,
                strokeLineMiter = 4f,
                pathBuilder = {
                    moveTo(23.094f, 9.914f)
                    lineTo(13.305f, 9.913f)
                    curveTo(12.872f, 9.913f, 12.522f, 10.263f, 12.522f, 10.696f)
                    verticalLineTo(13.823f)
                    curveTo(12.522f, 14.255f, 12.872f, 14.606f, 13.305f, 14.606f)
                    horizontalLineTo(18.817f)
                    curveTo(18.214f, 16.172f, 17.087f, 17.484f, 15.65f, 18.318f)
                    lineTo(18f, 22.387f)
                    curveTo(21.771f, 20.206f, 24f, 16.38f, 24f, 12.097f)
                    curveTo(24f, 11.487f, 23.955f, 11.051f, 23.865f, 10.56f)
                    curveTo(23.797f, 10.187f, 23.473f, 9.914f, 23.094f, 9.914f)
                    close()
                }
            )
            // Bottom shape running from (5.682,15.649) to (1.613,17.994), around to (12,24) and up
            // to (18,22.393). The tiny vertical step to 22.387 starts the edge it shares with the
            // next path.
            path (
                pathFillType = DefaultFillType,
                stroke = null,
                fill = SolidColor(Color(0xFF12B347)),
                fillAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeAlpha = 1f,
                strokeLineMiter = 4f,
                pathBuilder = {
                    moveTo(12f, 19.304f)
                    curveTo(9.302f, 19.304f, 6.947f, 17.83f, 5.682f, 15.649f)
                    lineTo(1.613f, 17.994f)
                    curveTo(3.684f, 21.583f, 7.563f, 24f, 12f, 24f)
                    curveTo(14.177f, 24f, 16.23f, 23.414f, 18f, 22.393f)
                    verticalLineTo(22.387f)
                    lineTo(15.649f, 18.318f)
                    curveTo(14.574f, 18.941f, 13.33f, 19.304f, 12f, 19.304f)
                    close()
                }
            )
            // Repaints the part of the previous shape right of x = 12. It retraces the same edge
            // through (15.649,18.318) to (12,19.304), drops straight to (12,24) and curves back,
            // so this fill lies on top there.
            path (
                pathFillType = DefaultFillType,
                stroke = null,
                fill = SolidColor(Color(0xFF0F993E)),
                fillAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeAlpha = 1f,
                strokeLineMiter = 4f,
                pathBuilder = {
                    moveTo(18f, 22.393f)
                    verticalLineTo(22.387f)
                    lineTo(15.649f, 18.318f)
                    curveTo(14.574f, 18.941f, 13.33f, 19.304f, 12f, 19.304f)
                    verticalLineTo(24f)
                    curveTo(14.177f, 24f, 16.231f, 23.414f, 18f, 22.393f)
                    close()
                }
            )
            // Left shape between x = 0 and x = 5.682. Its straight edges to (1.613,6.006) and
            // (1.613,17.994) are exactly the ones the top and bottom shapes also use.
            path (
                pathFillType = DefaultFillType,
                stroke = null,
                fill = SolidColor(Color(0xFFFFD500)),
                fillAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeAlpha = 1f,
                strokeLineMiter = 4f,
                pathBuilder = {
                    moveTo(4.696f, 12f)
                    curveTo(4.696f, 10.67f, 5.059f, 9.426f, 5.682f, 8.351f)
                    lineTo(1.613f, 6.006f)
                    curveTo(0.586f, 7.769f, 0f, 9.818f, 0f, 12f)
                    curveTo(0f, 14.182f, 0.586f, 16.231f, 1.613f, 17.994f)
                    lineTo(5.682f, 15.649f)
                    curveTo(5.059f, 14.574f, 4.696f, 13.33f, 4.696f, 12f)
                    close()
                }
            )
            // Top shape spanning from (1.613,6.006) over the top to the short straight edge from
            // (17.686,6.313) to (19.902,4.098).
            path (
                pathFillType = DefaultFillType,
                stroke = null,
                fill = SolidColor(Color(0xFFFF4B26)),
                fillAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeAlpha = 1f,
                strokeLineMiter = 4f,
                pathBuilder = {
                    moveTo(12f, 4.696f)
                    curveTo(13.759f, 4.696f, 15.375f, 5.321f, 16.637f, 6.361f)
                    curveTo(16.949f, 6.617f, 17.401f, 6.599f, 17.686f, 6.313f)
                    lineTo(19.902f, 4.098f)
                    curveTo(20.226f, 3.774f, 20.203f, 3.244f, 19.857f, 2.944f)
                    curveTo(17.742f, 1.11f, 14.991f, 0f, 12f, 0f)
                    curveTo(7.563f, 0f, 3.684f, 2.417f, 1.613f, 6.006f)
                    lineTo(5.682f, 8.351f)
                    curveTo(6.947f, 6.17f, 9.302f, 4.696f, 12f, 4.696f)
                    close()
                }
            )
            // Repaints the part of the previous shape right of x = 12. It follows that outline
            // from (16.637,6.361) to (12,0), then closes straight down to (12,4.696) and back.
            path (
                pathFillType = DefaultFillType,
                stroke = null,
                fill = SolidColor(Color(0xFFD93F21)),
                fillAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeAlpha = 1f,
                strokeLineMiter = 4f,
                pathBuilder = {
                    moveTo(16.637f, 6.361f)
                    curveTo(16.949f, 6.617f, 17.402f, 6.599f, 17.687f, 6.313f)
                    lineTo(19.902f, 4.098f)
                    curveTo(20.226f, 3.774f, 20.203f, 3.244f, 19.857f, 2.944f)
                    curveTo(17.743f, 1.11f, 14.991f, 0f, 12f, 0f)
                    verticalLineTo(4.696f)
                    curveTo(13.759f, 4.696f, 15.375f, 5.321f, 16.637f, 6.361f)
                    close()
                }
            )
        }.build().also { googleIcon = it }
    }
