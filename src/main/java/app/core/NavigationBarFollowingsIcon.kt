/*
 * Defines an extension property that lazily builds a 24 by 24 dp vector icon filled solid white
 * and caches it in a file-private variable. The first read runs the builder and stores the result,
 * and later reads return the stored ImageVector, so every caller shares one instance. All geometry
 * lives in one PathBuilder whose six closed subpaths form a circular ring, an elliptical ring and
 * two curved bands to their right, all filled as a single path.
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

// navigationBarFollowings, built once and cached
private var navigationBarFollowingsBuilder: ImageVector? = null
/**
 * The elvis operator returns the cached vector when present and runs the build block only while
 * the cache is still null.
 */
val IconSet.navigationBarFollowings: ImageVector
    get() = navigationBarFollowingsBuilder
        ?: run {
            // The viewport equals the dp size, so one path unit maps to one dp.
            val path = ImageVector.Builder(
                name = "NavigationBarFollowings",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).addPath(
                pathData = PathBuilder().apply {
                    // Inner circle of radius 3.25 around (10, 7), traced top, left, bottom, right.
                    // It winds opposite the outer circle, so the default nonzero fill leaves it
                    // hollow.
                    moveTo(10.0f, 3.75f)
                    // Each quarter arc uses control points offset by about 0.5523 times the
                    // radius: 0.5523 * 3.25 ≈ 1.795, hence 8.205 = 10 - 1.795.
                    curveTo(8.205f, 3.75f, 6.75f, 5.205f, 6.75f, 7f)
                    curveTo(6.75f, 8.795f, 8.205f, 10.25f, 10f, 10.25f)
                    curveTo(11.795f, 10.25f, 13.25f, 8.795f, 13.25f, 7f)
                    curveTo(13.25f, 5.205f, 11.795f, 3.75f, 10f, 3.75f)
                    close()
                    // Outer circle of radius 4.75 at the same center, traced left, top, right,
                    // bottom. Together with the inner circle it leaves a ring 1.5 units wide.
                    moveTo(5.25f, 7f)
                    curveTo(5.25f, 4.377f, 7.377f, 2.25f, 10f, 2.25f)
                    curveTo(12.623f, 2.25f, 14.75f, 4.377f, 14.75f, 7f)
                    curveTo(14.75f, 9.623f, 12.623f, 11.75f, 10f, 11.75f)
                    curveTo(7.377f, 11.75f, 5.25f, 9.623f, 5.25f, 7f)
                    close()
                    // Inner ellipse centered at (10, 17.5) with half-widths 6.25 and 2.75,
                    // starting at its top and running clockwise. Each of its four quarters is
                    // split into two cubic segments.
                    moveTo(10f, 14.75f)
                    curveTo(10.871f, 14.75f, 11.73f, 14.836f, 12.527f, 15.001f)
                    curveTo(13.324f, 15.166f, 14.032f, 15.405f, 14.614f, 15.696f)
                    curveTo(15.199f, 15.988f, 15.622f, 16.316f, 15.89f, 16.639f)
                    curveTo(16.153f, 16.957f, 16.25f, 17.248f, 16.25f, 17.5f)
                    curveTo(16.25f, 17.752f, 16.153f, 18.043f, 15.89f, 18.361f)
                    curveTo(15.622f, 18.684f, 15.199f, 19.011f, 14.614f, 19.304f)
                    curveTo(14.032f, 19.595f, 13.324f, 19.834f, 12.527f, 19.999f)
                    curveTo(11.73f, 20.164f, 10.871f, 20.25f, 10f, 20.25f)
                    curveTo(9.129f, 20.25f, 8.27f, 20.164f, 7.473f, 19.999f)
                    curveTo(6.676f, 19.834f, 5.968f, 19.595f, 5.386f, 19.304f)
                    curveTo(4.801f, 19.011f, 4.378f, 18.684f, 4.11f, 18.361f)
                    curveTo(3.847f, 18.043f, 3.75f, 17.752f, 3.75f, 17.5f)
                    curveTo(3.75f, 17.248f, 3.847f, 16.957f, 4.11f, 16.639f)
                    curveTo(4.378f, 16.316f, 4.801f, 15.988f, 5.386f, 15.696f)
                    curveTo(5.968f, 15.405f, 6.676f, 15.166f, 7.473f, 15.001f)
                    curveTo(8.27f, 14.836f, 9.129f, 14.75f, 10f, 14.75f)
                    close()
                    // Outer ellipse with half-widths 7.75 and 4.25 around the same center, started
                    // at its bottom and wound the other way, so the two ellipses also leave a
                    // 1.5-unit band.
                    moveTo(10f, 21.75f)
                    curveTo(10.967f, 21.75f, 11.929f, 21.655f, 12.831f, 21.468f)
                    curveTo(13.732f, 21.281f, 14.567f, 21.005f, 15.285f, 20.646f)
                    curveTo(16f, 20.288f, 16.609f, 19.844f, 17.045f, 19.318f)
                    curveTo(17.485f, 18.787f, 17.75f, 18.167f, 17.75f, 17.5f)
                    curveTo(17.75f, 16.833f, 17.485f, 16.213f, 17.045f, 15.682f)
                    curveTo(16.609f, 15.156f, 16f, 14.712f, 15.285f, 14.354f)
                    curveTo(14.567f, 13.995f, 13.732f, 13.719f, 12.831f, 13.532f)
                    curveTo(11.929f, 13.345f, 10.967f, 13.25f, 10f, 13.25f)
                    curveTo(9.033f, 13.25f, 8.071f, 13.345f, 7.169f, 13.532f)
                    curveTo(6.268f, 13.719f, 5.433f, 13.995f, 4.715f, 14.354f)
                    curveTo(4f, 14.712f, 3.391f, 15.156f, 2.955f, 15.682f)
                    curveTo(2.515f, 16.213f, 2.25f, 16.833f, 2.25f, 17.5f)
                    curveTo(2.25f, 18.167f, 2.515f, 18.787f, 2.955f, 19.318f)
                    curveTo(3.391f, 19.844f, 4f, 20.288f, 4.715f, 20.646f)
                    curveTo(5.433f, 21.005f, 6.268f, 21.281f, 7.169f, 21.468f)
                    curveTo(8.071f, 21.655f, 9.033f, 21.75f, 10f, 21.75f)
                    close()
                    // Crescent band to the right of the circle, drawn with rounded ends. The outer
                    // edge runs from (14.859, 2.834) out to x = 18.5 and down to (15.839, 11.016),
                    // then the path returns along an inner edge that peaks at x = 17.
                    moveTo(14.859f, 2.834f)
                    curveTo(15.043f, 2.463f, 15.493f, 2.312f, 15.864f, 2.496f)
                    curveTo(16.658f, 2.891f, 17.326f, 3.5f, 17.791f, 4.254f)
                    curveTo(18.257f, 5.008f, 18.503f, 5.878f, 18.5f, 6.764f)
                    curveTo(18.497f, 7.651f, 18.247f, 8.519f, 17.776f, 9.27f)
                    curveTo(17.306f, 10.022f, 16.635f, 10.626f, 15.839f, 11.016f)
                    curveTo(15.467f, 11.198f, 15.017f, 11.044f, 14.835f, 10.672f)
                    curveTo(14.653f, 10.3f, 14.807f, 9.851f, 15.179f, 9.669f)
                    curveTo(15.724f, 9.402f, 16.183f, 8.988f, 16.505f, 8.474f)
                    curveTo(16.827f, 7.96f, 16.998f, 7.366f, 17f, 6.76f)
                    curveTo(17.002f, 6.153f, 16.834f, 5.558f, 16.515f, 5.042f)
                    curveTo(16.196f, 4.526f, 15.74f, 4.11f, 15.196f, 3.84f)
                    curveTo(14.825f, 3.655f, 14.674f, 3.205f, 14.859f, 2.834f)
                    close()
                    // Smaller band beside the ellipse, centered on y = 17.25 and reaching x = 21.5
                    // on the outside and x = 20 on the inside, with rounded ends like the band
                    // above.
                    moveTo(18.029f, 14.44f)
                    curveTo(18.214f, 14.069f, 18.665f, 13.919f, 19.035f, 14.104f)
                    curveTo(19.75f, 14.462f, 20.359f, 14.906f, 20.795f, 15.432f)
                    curveTo(21.235f, 15.963f, 21.5f, 16.583f, 21.5f, 17.25f)
                    curveTo(21.5f, 17.917f, 21.235f, 18.537f, 20.795f, 19.068f)
                    curveTo(20.359f, 19.594f, 19.75f, 20.038f, 19.035f, 20.396f)
                    curveTo(18.665f, 20.581f, 18.214f, 20.431f, 18.029f, 20.06f)
                    curveTo(17.844f, 19.69f, 17.994f, 19.239f, 18.364f, 19.054f)
                    curveTo(18.949f, 18.761f, 19.372f, 18.434f, 19.64f, 18.111f)
                    curveTo(19.903f, 17.793f, 20f, 17.502f, 20f, 17.25f)
                    curveTo(20f, 16.998f, 19.903f, 16.707f, 19.64f, 16.389f)
                    curveTo(19.372f, 16.066f, 18.949f, 15.738f, 18.364f, 15.446f)
                    curveTo(17.994f, 15.261f, 17.844f, 14.81f, 18.029f, 14.44f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                name = "",
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
            ).build()
            // Stores the built vector so the elvis branch is skipped on every later read.
            navigationBarFollowingsBuilder = path
            path
        }
