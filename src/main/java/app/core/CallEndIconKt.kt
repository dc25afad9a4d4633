/*
 * Builds a 24×24 dp white vector icon the first time `callEnd` is read on `IconSet`. It stores the
 * icon in a file-private variable and returns that same instance on every later read. The icon is
 * a single filled path made of two closed subpaths traced with curves and straight segments.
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

/**
 * Null until the first read of `callEnd`; after that it holds the built `ImageVector` that every
 * read returns.
 */
private var _callEnd: ImageVector? = null

public val IconSet.callEnd: ImageVector
    get() {
        // On a cache hit, the path is not built again.
        if (_callEnd != null) {
            return _callEnd!!
        }
        // Viewport and default size are both 24, so one path unit equals one dp when the icon is
        // drawn at its default size.
        _callEnd = Builder(name = "CallEnd", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Solid white fill with `stroke = null`, so the stroke width, cap, join and miter
            // values have no visible effect.
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // First closed subpath; its x coordinates span 2.75 to 21.25.
                moveTo(19.46f, 11.179f)
                curveTo(14.716f, 9.045f, 9.284f, 9.045f, 4.54f, 11.179f)
                curveTo(3.451f, 11.67f, 2.75f, 12.753f, 2.75f, 13.948f)
                verticalLineTo(14.343f)
                curveTo(2.75f, 14.773f, 3.126f, 15.106f, 3.553f, 15.054f)
                lineTo(7.676f, 14.548f)
                curveTo(7.843f, 14.527f, 7.972f, 14.391f, 7.984f, 14.224f)
                curveTo(8.093f, 12.727f, 9.339f, 11.568f, 10.84f, 11.568f)
                horizontalLineTo(13.16f)
                curveTo(14.661f, 11.568f, 15.907f, 12.727f, 16.016f, 14.224f)
                curveTo(16.028f, 14.391f, 16.157f, 14.527f, 16.324f, 14.548f)
                lineTo(20.447f, 15.054f)
                curveTo(20.874f, 15.106f, 21.25f, 14.773f, 21.25f, 14.343f)
                verticalLineTo(13.948f)
                curveTo(21.25f, 12.753f, 20.549f, 11.67f, 19.46f, 11.179f)
                close()
                // Second closed subpath, spanning x 1.25 to 22.75, so it is wider than the first;
                // both use the same default fill type.
                moveTo(3.924f, 9.812f)
                curveTo(9.06f, 7.501f, 14.94f, 7.501f, 20.076f, 9.812f)
                curveTo(21.703f, 10.544f, 22.75f, 12.163f, 22.75f, 13.948f)
                verticalLineTo(14.343f)
                curveTo(22.75f, 15.674f, 21.585f, 16.705f, 20.264f, 16.543f)
                lineTo(16.142f, 16.037f)
                curveTo(15.263f, 15.929f, 14.584f, 15.215f, 14.52f, 14.332f)
                curveTo(14.468f, 13.62f, 13.875f, 13.068f, 13.16f, 13.068f)
                horizontalLineTo(10.84f)
                curveTo(10.125f, 13.068f, 9.532f, 13.62f, 9.48f, 14.332f)
                curveTo(9.416f, 15.215f, 8.737f, 15.929f, 7.859f, 16.037f)
                lineTo(3.736f, 16.543f)
                curveTo(2.415f, 16.705f, 1.25f, 15.674f, 1.25f, 14.343f)
                verticalLineTo(13.948f)
                curveTo(1.25f, 12.163f, 2.297f, 10.544f, 3.924f, 9.812f)
                close()
            }
        }
        .build()
        // Not null here, because the builder result was assigned just above.
        return _callEnd!!
    }
