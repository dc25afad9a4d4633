/*
 * Builds a 24 by 24 dp vector image of a left-pointing back arrow, filled with opaque white, and
 * exposes it as an extension property on IconScope. The getter builds the ImageVector on the first
 * read and stores it in the file-private cachedIcon. Later reads return that same instance without
 * rebuilding the path.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Null until the first read of arrowBack, then holds the built image. Being private to this file,
 * it is separate from same-named caches in other files.
 */
private var cachedIcon: ImageVector? = null

public val IconScope.arrowBack: ImageVector
    get() {
        val cached = cachedIcon
        if (cached != null) return cached
        // The viewport equals the default size, so path units map one to one to dp.
        val builder = ImageVector.Builder("ArrowBack", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24.0f, viewportHeight = 24.0f)
        val color = SolidColor(Color(0xFFFFFFFF))
        val pathBuilder = PathBuilder()
        // The outline starts at the right end of the shaft's lower edge. It rounds the right cap
        // up to y 11.25 and runs left to x 5.311. It then traces the upper arrowhead stroke, the
        // rounded tip near x 2.75 and the lower stroke back, so the shaft is 1.5 units thick.
        pathBuilder.moveTo(20.5f, 12.75f)
        pathBuilder.curveTo(20.914f, 12.75f, 21.25f, 12.414f, 21.25f, 12.0f)
        pathBuilder.curveTo(21.25f, 11.586f, 20.914f, 11.25f, 20.5f, 11.25f)
        pathBuilder.horizontalLineTo(5.311f)
        pathBuilder.lineTo(10.03f, 6.53f)
        pathBuilder.curveTo(10.323f, 6.237f, 10.323f, 5.763f, 10.03f, 5.47f)
        pathBuilder.curveTo(9.737f, 5.177f, 9.263f, 5.177f, 8.97f, 5.47f)
        pathBuilder.lineTo(2.97f, 11.47f)
        pathBuilder.curveTo(2.898f, 11.542f, 2.844f, 11.625f, 2.807f, 11.713f)
        pathBuilder.curveTo(2.775f, 11.79f, 2.755f, 11.874f, 2.751f, 11.961f)
        pathBuilder.curveTo(2.75f, 11.974f, 2.75f, 11.987f, 2.75f, 12.0f)
        pathBuilder.curveTo(2.75f, 12.192f, 2.823f, 12.384f, 2.97f, 12.53f)
        pathBuilder.lineTo(8.97f, 18.53f)
        pathBuilder.curveTo(9.263f, 18.823f, 9.737f, 18.823f, 10.03f, 18.53f)
        pathBuilder.curveTo(10.323f, 18.237f, 10.323f, 17.763f, 10.03f, 17.47f)
        pathBuilder.lineTo(5.311f, 12.75f)
        pathBuilder.horizontalLineTo(20.5f)
        pathBuilder.close()
        // Stroke is null, so only the fill is drawn and the stroke width, cap, join and miter
        // settings have no visible effect.
        builder.addPath(
            pathData = pathBuilder.nodes,
            pathFillType = DefaultFillType,
            name = "",
            fill = color,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f
        )
        val collect = builder.build()
        cachedIcon = collect
        return collect
    }
