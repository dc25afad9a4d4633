/*
 * Supplies a star outline icon on IconSet.IconGroup. The first read of Star builds a 24-by-24
 * ImageVector with one black-filled path and caches it in a file-level variable, so later reads
 * return the same instance.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first read of Star; after that it holds the built vector for every later read.
 */
private var star: ImageVector? = null

val IconSet.IconGroup.Star: ImageVector
    get() {
        // Returns early from the cache, so the builder below runs only while star is null.
        if (star != null) return star!!
        star = ImageVector.Builder(
            name = "Icons.Star",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color.Black)
            ) {
                // The outer contour starts left of the top point and runs clockwise on screen,
                // with straight edges alternating with short curves that round each tip and inner
                // corner.
                moveTo(9.893f, 3.224f)
                curveTo(10.704f, 1.398f, 13.296f, 1.398f, 14.107f, 3.224f)
                lineTo(15.616f, 6.623f)
                curveTo(15.728f, 6.874f, 15.965f, 7.046f, 16.238f, 7.075f)
                lineTo(19.934f, 7.467f)
                curveTo(21.916f, 7.676f, 22.716f, 10.132f, 21.238f, 11.469f)
                lineTo(18.469f, 13.974f)
                curveTo(18.266f, 14.157f, 18.176f, 14.435f, 18.233f, 14.703f)
                lineTo(19.005f, 18.357f)
                curveTo(19.418f, 20.31f, 17.322f, 21.829f, 15.594f, 20.829f)
                lineTo(12.385f, 18.971f)
                curveTo(12.147f, 18.833f, 11.853f, 18.833f, 11.615f, 18.971f)
                lineTo(8.406f, 20.829f)
                curveTo(6.678f, 21.829f, 4.582f, 20.31f, 4.995f, 18.357f)
                lineTo(5.767f, 14.703f)
                curveTo(5.824f, 14.435f, 5.734f, 14.157f, 5.531f, 13.974f)
                lineTo(2.762f, 11.469f)
                curveTo(1.284f, 10.132f, 2.084f, 7.676f, 4.066f, 7.467f)
                lineTo(7.762f, 7.075f)
                curveTo(8.035f, 7.046f, 8.272f, 6.874f, 8.383f, 6.623f)
                lineTo(9.893f, 3.224f)
                close()
                // The inner contour traces a slightly inset copy of the star in the opposite
                // direction. Under the path builder's default NonZero fill, that opposite winding
                // leaves the centre unpainted, so only the band between the two contours is
                // filled.
                moveTo(12.702f, 3.848f)
                curveTo(12.432f, 3.239f, 11.568f, 3.239f, 11.298f, 3.848f)
                lineTo(9.788f, 7.247f)
                curveTo(9.454f, 7.999f, 8.743f, 8.517f, 7.924f, 8.604f)
                lineTo(4.228f, 8.995f)
                curveTo(3.567f, 9.065f, 3.3f, 9.884f, 3.793f, 10.329f)
                lineTo(6.562f, 12.834f)
                curveTo(7.171f, 13.385f, 7.441f, 14.217f, 7.271f, 15.021f)
                lineTo(6.499f, 18.674f)
                curveTo(6.361f, 19.325f, 7.06f, 19.832f, 7.636f, 19.498f)
                lineTo(10.845f, 17.641f)
                curveTo(11.559f, 17.227f, 12.441f, 17.227f, 13.155f, 17.641f)
                lineTo(16.364f, 19.498f)
                curveTo(16.94f, 19.832f, 17.639f, 19.325f, 17.501f, 18.674f)
                lineTo(16.729f, 15.021f)
                curveTo(16.559f, 14.217f, 16.829f, 13.384f, 17.438f, 12.834f)
                lineTo(20.207f, 10.329f)
                curveTo(20.7f, 9.884f, 20.433f, 9.065f, 19.772f, 8.995f)
                lineTo(16.076f, 8.604f)
                curveTo(15.257f, 8.517f, 14.546f, 7.999f, 14.212f, 7.247f)
                lineTo(12.702f, 3.848f)
                close()
            }
        }.build()
        return star!!
    }
