/*
 * Defines a 24×24 dp vector icon as an extension property on IconGroup, built the first time it is
 * read. The getter builds the ImageVector from one filled path and stores it in a file-level
 * variable. Every later read returns that same instance, whichever IconGroup receiver is used.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.core.IconSet.IconGroup

private var cachedImage: ImageVector? = null

val IconGroup.NavigationBarCoins: ImageVector
    get() {
        // Returns the stored image when present, so the path data below is only processed on the
        // first read.
        cachedImage?.let { return it }

        // Viewport units match the dp size one to one, so path coordinates read directly as dp.
        val image = ImageVector.Builder(
            name = "Icons.NavigationBarCoins",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // One path holds three closed subpaths; with the builder's default non-zero fill rule,
            // the inner circle's opposite winding cuts a hole in the outer disc.
            path(fill = SolidColor(Color(0XFFA1A2A5))) {
                // First subpath: a C-shaped stroke around the centre, outer radius 4.75 and inner
                // 3.25, opening to the right with rounded tips, plus 1.5-wide stubs reaching up to
                // y 6.25 and down to y 17.75.
                moveTo(12.75f, 7f)
                curveTo(12.75f, 6.586f, 12.414f, 6.25f, 12f, 6.25f)
                curveTo(11.586f, 6.25f, 11.25f, 6.586f, 11.25f, 7f)
                verticalLineTo(7.31f)
                curveTo(10.885f, 7.368f, 10.527f, 7.469f, 10.182f, 7.612f)
                curveTo(9.314f, 7.971f, 8.572f, 8.58f, 8.051f, 9.361f)
                curveTo(7.529f, 10.142f, 7.25f, 11.061f, 7.25f, 12f)
                curveTo(7.25f, 12.939f, 7.529f, 13.858f, 8.051f, 14.639f)
                curveTo(8.572f, 15.42f, 9.314f, 16.029f, 10.182f, 16.388f)
                curveTo(10.527f, 16.531f, 10.885f, 16.632f, 11.25f, 16.69f)
                verticalLineTo(17f)
                curveTo(11.25f, 17.414f, 11.586f, 17.75f, 12f, 17.75f)
                curveTo(12.414f, 17.75f, 12.75f, 17.414f, 12.75f, 17f)
                verticalLineTo(16.69f)
                curveTo(12.809f, 16.681f, 12.868f, 16.67f, 12.927f, 16.659f)
                curveTo(13.848f, 16.476f, 14.694f, 16.023f, 15.359f, 15.359f)
                curveTo(15.652f, 15.066f, 15.652f, 14.591f, 15.359f, 14.298f)
                curveTo(15.066f, 14.005f, 14.591f, 14.005f, 14.298f, 14.298f)
                curveTo(13.844f, 14.753f, 13.264f, 15.062f, 12.634f, 15.188f)
                curveTo(12.425f, 15.229f, 12.214f, 15.25f, 12.003f, 15.25f)
                lineTo(12f, 15.25f)
                lineTo(11.998f, 15.25f)
                curveTo(11.574f, 15.25f, 11.152f, 15.167f, 10.756f, 15.003f)
                curveTo(10.162f, 14.757f, 9.655f, 14.34f, 9.298f, 13.806f)
                curveTo(8.941f, 13.271f, 8.75f, 12.643f, 8.75f, 12f)
                curveTo(8.75f, 11.357f, 8.941f, 10.729f, 9.298f, 10.194f)
                curveTo(9.655f, 9.66f, 10.162f, 9.243f, 10.756f, 8.997f)
                curveTo(11.35f, 8.751f, 12.004f, 8.687f, 12.634f, 8.812f)
                curveTo(13.264f, 8.938f, 13.844f, 9.247f, 14.298f, 9.702f)
                curveTo(14.591f, 9.995f, 15.066f, 9.995f, 15.359f, 9.702f)
                curveTo(15.652f, 9.409f, 15.652f, 8.934f, 15.359f, 8.641f)
                curveTo(14.694f, 7.977f, 13.848f, 7.525f, 12.927f, 7.341f)
                curveTo(12.868f, 7.33f, 12.809f, 7.319f, 12.75f, 7.31f)
                verticalLineTo(7f)
                close()
                // Outer circle of radius 10 about (12,12), traced right, bottom, left, top.
                moveTo(22f, 12f)
                curveTo(22f, 17.523f, 17.523f, 22f, 12f, 22f)
                curveTo(6.477f, 22f, 2f, 17.523f, 2f, 12f)
                curveTo(2f, 6.477f, 6.477f, 2f, 12f, 2f)
                curveTo(17.523f, 2f, 22f, 6.477f, 22f, 12f)
                close()
                // Inner circle of radius 8.5 traced the other way round, leaving a ring 1.5 units
                // thick.
                moveTo(20.5f, 12f)
                curveTo(20.5f, 7.306f, 16.694f, 3.5f, 12f, 3.5f)
                curveTo(7.306f, 3.5f, 3.5f, 7.306f, 3.5f, 12f)
                curveTo(3.5f, 16.694f, 7.306f, 20.5f, 12f, 20.5f)
                curveTo(16.694f, 20.5f, 20.5f, 16.694f, 20.5f, 12f)
                close()
            }
        }.build()
        cachedImage = image
        return image
    }
