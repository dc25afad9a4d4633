/*
 * Builds a 56 by 56 dp vector icon on first access and keeps it in a file-private variable, so
 * later reads return the same ImageVector without rebuilding it. The image is two filled layers in
 * one colour: a translucent full disc behind, and an opaque layer of four subpaths drawn over it.
 * The opaque layer holds two matching outlines and two bent bands.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.core.IconSet.IconGroup

/**
 * Shared by every IconGroup receiver, since the getter never looks at its receiver; it stays null
 * until the first read.
 */
private var icon: ImageVector? = null

val IconGroup.getIdfaConnection: ImageVector
    get() {
        // The Elvis operator skips the builder once icon is set. The viewport matches the dp size,
        // so one path unit is one dp.
        return icon ?: ImageVector.Builder(
            name = "IdfaConnection",
            defaultWidth = 56.dp,
            defaultHeight = 56.dp,
            viewportWidth = 56f,
            viewportHeight = 56f,
        )
            .apply {
                // Fill alpha 0.12 turns the disc into a faint tint under the second layer, which
                // uses the same colour at full alpha.
                path(
                    fill = SolidColor(Color(0xFF1CA058)),
                    fillAlpha = 0.12f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // Four quarter arcs of radius 28 run from the top centre (28, 0) through (56,
                    // 28), (28, 56) and (0, 28), tracing a circle that fills the whole viewport.
                    moveTo(28f, 0f)
                    lineTo(28f, 0f)
                    arcTo(28f, 28f, 0f, isMoreThanHalf = false, isPositiveArc = true, 56f, 28f)
                    lineTo(56f, 28f)
                    arcTo(28f, 28f, 0f, isMoreThanHalf = false, isPositiveArc = true, 28f, 56f)
                    lineTo(28f, 56f)
                    arcTo(28f, 28f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, 28f)
                    lineTo(0f, 28f)
                    arcTo(28f, 28f, 0f, isMoreThanHalf = false, isPositiveArc = true, 28f, 0f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF1CA058)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // The outline starts at (36.93, 27.628), and its relative steps reach (42.511,
                    // 41.396). The absolute arc to (39.906, 44) then sets its bottom edge at y 44,
                    // and the next step runs 5.954 to the left. The outline ends near its start
                    // without close(), and the fill closes it.
                    moveTo(36.93f, 27.628f)
                    arcToRelative(4.838f, 4.838f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2.672f, 8.87f)
                    arcToRelative(5.59f, 5.59f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2.909f, 4.898f)
                    arcTo(2.61f, 2.61f, 0f, isMoreThanHalf = false, isPositiveArc = true, 39.906f, 44f)
                    horizontalLineToRelative(-5.954f)
                    arcToRelative(2.61f, 2.61f, 0f, isMoreThanHalf = false, isPositiveArc = true, -2.604f, -2.605f)
                    arcToRelative(5.59f, 5.59f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2.91f, -4.899f)
                    arcToRelative(4.837f, 4.837f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2.673f, -8.868f)
                    // The arcs of radius 1.116 span chords of about (1.578, 1.577), which are
                    // about 2.232 long, so they are half circles. That makes the band 2.232 wide
                    // with rounded ends, matching the 0 to 2.232 arc at its far end.
                    moveTo(19.07f, 29.86f)
                    curveToRelative(0.313f, 0f, 0.595f, 0.13f, 0.798f, 0.338f)
                    lineToRelative(2.967f, 2.967f)
                    arcToRelative(1.116f, 1.116f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.578f, 1.577f)
                    lineToRelative(-1.072f, -1.071f)
                    verticalLineToRelative(3.259f)
                    // This inner corner's radius of 1.864 and the outer corner's radius of 4.097
                    // further on differ by about 2.233, which keeps the band's width constant
                    // around the bend. The isPositiveArc false setting turns this corner the
                    // opposite way from the caps.
                    arcToRelative(1.864f, 1.864f, 0f, isMoreThanHalf = false, isPositiveArc = false, 1.86f, 1.861f)
                    horizontalLineTo(28f)
                    arcToRelative(1.117f, 1.117f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, 2.232f)
                    horizontalLineToRelative(-5.954f)
                    arcToRelative(4.097f, 4.097f, 0f, isMoreThanHalf = false, isPositiveArc = true, -4.093f, -4.093f)
                    verticalLineToRelative(-3.26f)
                    lineToRelative(-1.072f, 1.072f)
                    arcToRelative(1.116f, 1.116f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.577f, -1.577f)
                    lineToRelative(2.976f, -2.977f)
                    lineToRelative(0.031f, -0.029f)
                    arcToRelative(1.1f, 1.1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.232f, -0.168f)
                    quadToRelative(0.028f, -0.014f, 0.057f, -0.027f)
                    lineToRelative(0.04f, -0.019f)
                    quadToRelative(0.017f, -0.007f, 0.036f, -0.012f)
                    quadToRelative(0.184f, -0.072f, 0.393f, -0.073f)
                    // Draws the same outline as the first subpath, shifted by (-17.86, -15.628).
                    // It spans y 12 to 28.372, the same 16.372 height as y 27.628 to 44.
                    moveTo(19.07f, 12f)
                    arcToRelative(4.838f, 4.838f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2.671f, 8.87f)
                    arcToRelative(5.59f, 5.59f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2.91f, 4.898f)
                    arcToRelative(2.61f, 2.61f, 0f, isMoreThanHalf = false, isPositiveArc = true, -2.605f, 2.604f)
                    horizontalLineToRelative(-5.954f)
                    arcToRelative(2.61f, 2.61f, 0f, isMoreThanHalf = false, isPositiveArc = true, -2.605f, -2.604f)
                    arcToRelative(5.59f, 5.59f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2.91f, -4.9f)
                    arcTo(4.837f, 4.837f, 0f, isMoreThanHalf = false, isPositiveArc = true, 19.071f, 12f)
                    // The relative move from the outline's end at (19.071, 12) lands at (33.952,
                    // 14.977) and starts the second band, whose corner radii of 4.097 and 1.864
                    // and caps of 1.116 match the first band's.
                    moveToRelative(14.881f, 2.977f)
                    arcToRelative(4.097f, 4.097f, 0f, isMoreThanHalf = false, isPositiveArc = true, 4.094f, 4.092f)
                    verticalLineToRelative(3.26f)
                    lineToRelative(1.071f, -1.071f)
                    arcToRelative(1.117f, 1.117f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.578f, 1.577f)
                    lineToRelative(-2.976f, 2.977f)
                    arcToRelative(1.11f, 1.11f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.945f, 0.315f)
                    arcToRelative(1.1f, 1.1f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.551f, -0.24f)
                    arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.093f, -0.085f)
                    lineToRelative(-2.966f, -2.967f)
                    arcToRelative(1.116f, 1.116f, 0f, isMoreThanHalf = true, isPositiveArc = true, 1.577f, -1.577f)
                    lineToRelative(1.072f, 1.071f)
                    verticalLineToRelative(-3.26f)
                    arcToRelative(1.864f, 1.864f, 0f, isMoreThanHalf = false, isPositiveArc = false, -1.86f, -1.86f)
                    horizontalLineToRelative(-5.954f)
                    arcToRelative(1.116f, 1.116f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, -2.232f)
                    close()
                }
            }
            .build()
            .also {
                icon = it
            }
    }
