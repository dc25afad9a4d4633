/*
 * Builds the Show icon as a 25 by 24 dp vector on first access and keeps it in a private
 * file-level cache. The getter ignores its IconGroup receiver, so every group shares one instance.
 * One filled path holds two pairs of subpaths. The subpaths in each pair run in opposite
 * directions, so the NonZero fill paints only the band between them.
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

val IconSet.IconGroup.showIcon: ImageVector
    get() {
        _showIcon
            ?.let { cached -> return cached }

        // Viewport units match the dp size one to one, so path coordinates read directly as dp.
        val builtIcon = ImageVector.Builder(
            name = "Show",
            defaultWidth = 25.dp,
            defaultHeight = 24.dp,
            viewportWidth = 25F,
            viewportHeight = 24F,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4F,
                pathFillType = PathFillType.NonZero,
            ) {
                // Inner outline: from (6.205, 8.582) the curve reaches (19.595, 8.582), rounds the
                // right end down to y 15.418 and returns left, running clockwise on screen.
                moveTo(x = 6.205F, y = 8.582F)
                curveToRelative(dx1 = 3.292F, dy1 = -4.572F, dx2 = 10.098F, dy2 = -4.572F, dx3 = 13.39F, dy3 = 0F)
                lineToRelative(dx = 0.82F, dy = 1.139F)
                arcToRelative(
                    a = 3.9F,
                    b = 3.9F,
                    theta = 0F,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = 0F,
                    dy1 = 4.558F,
                )
                lineToRelative(dx = -0.82F, dy = 1.139F)
                curveToRelative(dx1 = -3.292F, dy1 = 4.572F, dx2 = -10.098F, dy2 = 4.572F, dx3 = -13.39F, dy3 = 0F)
                lineToRelative(dx = -0.82F, dy = -1.139F)
                arcToRelative(
                    a = 3.9F,
                    b = 3.9F,
                    theta = 0F,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = 0F,
                    dy1 = -4.558F,
                )
                close()
                // Outer outline: from (20.813, 7.706) it runs left to (4.988, 7.706) and down the
                // left end, opposite to the inner outline, so the area inside that outline stays
                // unpainted.
                moveTo(x = 20.813F, y = 7.706F)
                curveToRelative(dx1 = -3.891F, dy1 = -5.404F, dx2 = -11.935F, dy2 = -5.404F, dx3 = -15.825F, dy3 = 0F)
                lineToRelative(dx = -0.82F, dy = 1.138F)
                arcToRelative(
                    a = 5.4F,
                    b = 5.4F,
                    theta = 0F,
                    isMoreThanHalf = false,
                    isPositiveArc = false,
                    dx1 = 0F,
                    dy1 = 6.312F,
                )
                lineToRelative(dx = 0.82F, dy = 1.138F)
                curveToRelative(dx1 = 3.89F, dy1 = 5.404F, dx2 = 11.934F, dy2 = 5.404F, dx3 = 15.825F, dy3 = 0F)
                lineToRelative(dx = 0.82F, dy = -1.139F)
                arcToRelative(
                    a = 5.4F,
                    b = 5.4F,
                    theta = 0F,
                    isMoreThanHalf = false,
                    isPositiveArc = false,
                    dx1 = 0F,
                    dy1 = -6.31F,
                )
                close()
                // Circle of radius 2.25 centred at (12.9, 12), drawn as two half arcs out to
                // (15.15, 12) and back.
                moveTo(x = 10.65F, y = 12F)
                arcToRelative(a = 2.25F, b = 2.25F, theta = 0F, isMoreThanHalf = true, isPositiveArc = true, dx1 = 4.5F, dy1 = 0F)
                arcToRelative(a = 2.25F, b = 2.25F, theta = 0F, isMoreThanHalf = false, isPositiveArc = true, dx1 = -4.5F, dy1 = 0F)
                // From (10.65, 12), where the arcs ended, this moves to (12.9, 8.25), the top of a
                // radius 3.75 circle around the same centre. That circle is drawn in the opposite
                // arc direction, so a ring remains.
                moveToRelative(dx = 2.25F, dy = -3.75F)
                arcToRelative(a = 3.75F, b = 3.75F, theta = 0F, isMoreThanHalf = true, isPositiveArc = false, dx1 = 0F, dy1 = 7.5F)
                arcToRelative(a = 3.75F, b = 3.75F, theta = 0F, isMoreThanHalf = false, isPositiveArc = false, dx1 = 0F, dy1 = -7.5F)
            }
        }.build()

        // The new vector is stored before it is returned, so later reads take the cached branch.
        return builtIcon
            .also { built -> _showIcon = built }
    }

/**
 * Null until the first read of showIcon, and nothing in this file clears it.
 */
private var _showIcon: ImageVector? = null
