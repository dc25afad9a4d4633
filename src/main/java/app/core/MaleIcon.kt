/*
 * Builds a 25 by 25 dp vector image of the male symbol, a ring with an arrow pointing up and
 * right, filled with opaque black. It is exposed as an IconScope extension property. The getter
 * builds the ImageVector on the first read and keeps it in this file's private cachedIcon for
 * later reads.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Null until the first read of maleIcon, then holds the built image. It is separate from
 * same-named private caches in other files.
 */
private var cachedIcon: ImageVector? = null

public val IconScope.maleIcon: ImageVector
    get() {
        val cached = cachedIcon
        if (cached != null) return cached
        // The viewport equals the default size, so path units map directly to dp.
        val builder = ImageVector.Builder("Male", defaultWidth = 25.dp, defaultHeight = 25.dp, viewportWidth = 25.0f, viewportHeight = 25.0f)
        val color = SolidColor(Color(0xFF000000))
        val pathBuilder = PathBuilder()
        // The first subpath traces the ring's outer edge together with the arrow. It starts at the
        // arrow tip near (21.99, 3.726), rounds the tip with small arcs and lines, and runs left
        // along the arrowhead's top edge. It then follows the diagonal from (14.182, 9.64) down
        // into the circle.
        pathBuilder.moveTo(21.99f, 3.726f)
        pathBuilder.arcToRelative(0.8f, 0.8f, 0.0f, false, false, -0.052f, -0.206f)
        pathBuilder.lineToRelative(-0.001f, -0.006f)
        pathBuilder.lineToRelative(-0.001f, -0.001f)
        pathBuilder.arcToRelative(0.9f, 0.9f, 0.0f, false, false, -0.113f, -0.188f)
        pathBuilder.lineToRelative(-0.033f, -0.04f)
        pathBuilder.arcToRelative(0.9f, 0.9f, 0.0f, false, false, -0.16f, -0.144f)
        pathBuilder.lineToRelative(-0.005f, -0.003f)
        pathBuilder.arcToRelative(0.8f, 0.8f, 0.0f, false, false, -0.24f, -0.105f)
        pathBuilder.arcToRelative(0.8f, 0.8f, 0.0f, false, false, -0.218f, -0.033f)
        pathBuilder.horizontalLineToRelative(-5.834f)
        pathBuilder.arcToRelative(0.834f, 0.834f, 0.0f, false, false, 0.0f, 1.667f)
        pathBuilder.horizontalLineToRelative(3.821f)
        pathBuilder.lineTo(14.182f, 9.64f)
        pathBuilder.arcTo(7.46f, 7.46f, 0.0f, false, false, 9.5f, 8.0f)
        // The outer circle has centre (9.5, 15.5) and radius 7.5. From (9.5, 8) the curves pass
        // through (2, 15.5) and (9.5, 23) and then rise to (17, 15.5).
        pathBuilder.curveTo(5.365f, 8.0f, 2.0f, 11.365f, 2.0f, 15.5f)
        pathBuilder.reflectiveCurveTo(5.365f, 23.0f, 9.5f, 23.0f)
        pathBuilder.reflectiveCurveToRelative(7.5f, -3.365f, 7.5f, -7.5f)
        pathBuilder.curveToRelative(0.0f, -1.72f, -0.58f, -3.353f, -1.64f, -4.68f)
        pathBuilder.lineToRelative(4.973f, -4.975f)
        pathBuilder.verticalLineToRelative(3.822f)
        pathBuilder.arcToRelative(0.834f, 0.834f, 0.0f, false, false, 1.667f, 0.0f)
        pathBuilder.verticalLineTo(3.833f)
        pathBuilder.quadToRelative(-0.002f, -0.026f, -0.005f, -0.05f)
        pathBuilder.close()
        // The second subpath is a circle of radius about 5.83 around the same centre (9.5, 15.5).
        // Under the NonZero fill rule it leaves a hole only where its winding runs opposite to the
        // outer subpath, which its arc sweep flags set.
        pathBuilder.moveTo(9.5f, 21.333f)
        pathBuilder.arcTo(5.84f, 5.84f, 0.0f, false, true, 3.667f, 15.5f)
        pathBuilder.arcTo(5.84f, 5.84f, 0.0f, false, true, 9.5f, 9.667f)
        pathBuilder.arcToRelative(5.8f, 5.8f, 0.0f, false, true, 4.126f, 1.705f)
        pathBuilder.arcToRelative(5.81f, 5.81f, 0.0f, false, true, 1.707f, 4.128f)
        pathBuilder.arcTo(5.84f, 5.84f, 0.0f, false, true, 9.5f, 21.333f)
        builder.addPath(
            pathData = pathBuilder.nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = color,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f
        )
        val collect = builder.build()
        cachedIcon = collect
        return collect
    }
