/*
 * Builds a 24 by 24 dp white gallery icon as an extension property on IconSet and keeps it in a
 * top-level nullable cache. The getter returns the cached ImageVector when one exists. Otherwise
 * it runs ImageVector.Builder with one filled path, builds it, stores the result and returns it.
 * After the first access, callers share one instance, and setting cachedGalleryIcon to null makes
 * the next access rebuild it.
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
 * Stays null until the first getter call; any non-null value here is returned as is, without being
 * rebuilt.
 */
var cachedGalleryIcon: ImageVector? = null

val IconSet.getGalleryIcon: ImageVector
    get() {

        cachedGalleryIcon?.let { return it }

        // The viewport equals the default size, so one path unit is one dp at that size.
        return ImageVector.Builder(
            name = "Gallery",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The stroke is null with zero width, so every shape comes from the fill of these
            // subpaths alone.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {

                // Outer rounded square from 2.25 to 21.75 on each axis with corners of radius
                // 4.75; for example, the first corner curve runs from (7, 2.25) to (2.25, 7).
                moveTo(7.0f, 2.25f)
                curveTo(4.377f, 2.25f, 2.25f, 4.377f, 2.25f, 7.0f)
                verticalLineTo(17.0f)
                curveTo(2.25f, 19.623f, 4.377f, 21.75f, 7.0f, 21.75f)
                horizontalLineTo(17.0f)
                curveTo(19.623f, 21.75f, 21.75f, 19.623f, 21.75f, 17.0f)
                verticalLineTo(13.507f)
                curveTo(21.75f, 13.503f, 21.75f, 13.498f, 21.75f, 13.494f)
                verticalLineTo(7.0f)
                curveTo(21.75f, 4.377f, 19.623f, 2.25f, 17.0f, 2.25f)
                horizontalLineTo(7.0f)
                close()
                // Inner outline 1.5 units inside the outer edge, from 3.75 to 20.25, whose lower
                // side follows a wavy line from (20.25, 11.939) down to (3.761, 17.263).
                moveTo(20.25f, 11.939f)
                curveTo(19.224f, 11.121f, 17.762f, 11.142f, 16.759f, 11.99f)
                lineTo(12.92f, 15.239f)
                curveTo(12.424f, 15.659f, 11.689f, 15.628f, 11.229f, 15.168f)
                lineTo(11.165f, 15.104f)
                curveTo(10.253f, 14.193f, 8.831f, 14.037f, 7.744f, 14.729f)
                lineTo(3.761f, 17.263f)
                curveTo(3.754f, 17.177f, 3.75f, 17.089f, 3.75f, 17.0f)
                verticalLineTo(7.0f)
                curveTo(3.75f, 5.205f, 5.205f, 3.75f, 7.0f, 3.75f)
                horizontalLineTo(17.0f)
                curveTo(18.795f, 3.75f, 20.25f, 5.205f, 20.25f, 7.0f)
                verticalLineTo(11.939f)
                close()
                // Region under that wavy line, closed along the bottom inner edge back to (4.237,
                // 18.712).
                moveTo(4.237f, 18.712f)
                curveTo(4.294f, 18.693f, 4.35f, 18.667f, 4.403f, 18.633f)
                lineTo(8.549f, 15.994f)
                curveTo(9.043f, 15.679f, 9.69f, 15.75f, 10.104f, 16.165f)
                lineTo(10.168f, 16.229f)
                curveTo(11.18f, 17.24f, 12.797f, 17.308f, 13.889f, 16.384f)
                lineTo(17.728f, 13.135f)
                curveTo(18.184f, 12.75f, 18.85f, 12.74f, 19.316f, 13.114f)
                lineTo(20.25f, 13.861f)
                verticalLineTo(17.0f)
                curveTo(20.25f, 18.795f, 18.795f, 20.25f, 17.0f, 20.25f)
                horizontalLineTo(7.0f)
                curveTo(5.833f, 20.25f, 4.81f, 19.635f, 4.237f, 18.712f)
                close()
                // Small circle centred at (9, 8) with radius 1.25, drawn as four quarter curves.
                moveTo(9.0f, 6.75f)
                curveTo(8.31f, 6.75f, 7.75f, 7.31f, 7.75f, 8.0f)
                curveTo(7.75f, 8.69f, 8.31f, 9.25f, 9.0f, 9.25f)
                curveTo(9.69f, 9.25f, 10.25f, 8.69f, 10.25f, 8.0f)
                curveTo(10.25f, 7.31f, 9.69f, 6.75f, 9.0f, 6.75f)
                close()
                // Larger circle at the same centre with radius 2.75; with the smaller one it
                // outlines a ring 1.5 units wide.
                moveTo(6.25f, 8.0f)
                curveTo(6.25f, 6.481f, 7.481f, 5.25f, 9.0f, 5.25f)
                curveTo(10.519f, 5.25f, 11.75f, 6.481f, 11.75f, 8.0f)
                curveTo(11.75f, 9.519f, 10.519f, 10.75f, 9.0f, 10.75f)
                curveTo(7.481f, 10.75f, 6.25f, 9.519f, 6.25f, 8.0f)
                close()
            }
        }.build().also {
            // The result is stored before it is returned, so the builder runs once per cache
            // reset.
            cachedGalleryIcon = it
        }
    }
