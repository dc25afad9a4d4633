/*
 * Lazily creates a 32 by 32 white ImageVector and caches it in a private top-level field,
 * returning the cached instance on every later access. The icon is a single filled path of five
 * closed subpaths. An outer contour and an inner contour with opposite winding form a ring, and
 * three smaller shapes drawn inside the ring's hollow are filled solid because their non-zero
 * winding count paints them on their own.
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
 * Cache for the built vector, shared by all reads of the property below.
 */
private var _SkinToneEffect: ImageVector? = null

/**
 * The IconGroup receiver is never read by the getter, so every receiver instance gets the same
 * cached vector.
 */
public val IconSet.IconGroup.SkinToneEffect: ImageVector
    get() {
        if (_SkinToneEffect != null) {
            return _SkinToneEffect!!
        }
        _SkinToneEffect = ImageVector.Builder(
            name = "Icons.SkinToneEffect",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32f,
            viewportHeight = 32f,
        ).apply {
            // All five subpaths share this one fill, so their overlap is resolved by the default
            // non-zero fill rule rather than by separate layers.
            path(
                fill = SolidColor(Color.White),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // Outer contour, traced clockwise in screen coordinates from the left side over
                // the top, down the right and along the bottom.
                moveTo(6.079f, 19.617f)
                curveTo(2.247f, 10.12f, 9.106f, 2.098f, 19.036f, 4.397f)
                curveTo(28.458f, 6.578f, 28.689f, 17.649f, 23.021f, 23.921f)
                curveTo(21.588f, 25.506f, 18.704f, 27.668f, 16.555f, 27.96f)
                curveTo(12.453f, 28.519f, 7.483f, 23.096f, 6.079f, 19.617f)
                close()
                // Inner contour, traced the other way round, so inside it the winding count drops
                // back to zero and the region between the two contours is the only part of these
                // first two subpaths that is painted.
                moveTo(25.471f, 14.961f)
                curveTo(25.895f, 7.409f, 19.116f, 3.974f, 12.44f, 5.844f)
                curveTo(6.911f, 7.393f, 5.259f, 13.367f, 7.072f, 18.394f)
                curveTo(7.29f, 18.576f, 8.064f, 17.819f, 8.367f, 17.78f)
                curveTo(8.783f, 17.725f, 9.243f, 17.995f, 9.217f, 18.449f)
                curveTo(9.174f, 19.169f, 7.548f, 19.409f, 7.704f, 20.037f)
                curveTo(8.022f, 20.376f, 8.817f, 22.06f, 9.119f, 22.211f)
                curveTo(9.631f, 22.466f, 10.498f, 21.033f, 11.174f, 21.848f)
                curveTo(11.786f, 22.587f, 10.678f, 22.975f, 10.197f, 23.29f)
                curveTo(10.156f, 23.47f, 10.934f, 24.119f, 11.118f, 24.276f)
                // A tiny vertical step from y 24.276 to 24.279 so the next curve starts from that
                // exact point.
                verticalLineTo(24.279f)
                curveTo(12.228f, 25.233f, 14.297f, 26.594f, 15.778f, 26.642f)
                curveTo(17.243f, 26.689f, 19.054f, 25.573f, 20.188f, 24.706f)
                curveTo(20.417f, 24.531f, 21.627f, 23.535f, 21.629f, 23.372f)
                curveTo(21.631f, 23.006f, 20.323f, 22.872f, 20.572f, 22.049f)
                curveTo(20.596f, 21.969f, 20.792f, 21.753f, 20.862f, 21.712f)
                curveTo(21.606f, 21.294f, 22.224f, 22.364f, 22.636f, 22.243f)
                curveTo(22.863f, 22.175f, 24.257f, 19.993f, 24.21f, 19.8f)
                curveTo(23.752f, 19.339f, 21.716f, 18.606f, 23.006f, 17.863f)
                curveTo(23.756f, 17.43f, 24.436f, 18.804f, 24.834f, 18.261f)
                curveTo(25.086f, 17.917f, 25.441f, 15.492f, 25.471f, 14.961f)
                close()
                // The first of three small closed shapes lying inside the hollow; whatever
                // direction they are traced, their winding count is nonzero there, so each is
                // filled solid.
                moveTo(13.009f, 21.99f)
                curveTo(13.699f, 21.165f, 14.316f, 22.524f, 14.935f, 22.829f)
                curveTo(15.492f, 23.102f, 16.202f, 23.149f, 16.774f, 22.899f)
                curveTo(17.404f, 22.625f, 17.947f, 21.52f, 18.565f, 21.785f)
                curveTo(19.383f, 22.135f, 18.807f, 23.002f, 18.368f, 23.421f)
                curveTo(16.98f, 24.747f, 14.951f, 24.731f, 13.531f, 23.471f)
                curveTo(13.157f, 23.139f, 12.586f, 22.495f, 13.009f, 21.99f)
                close()
                moveTo(8.648f, 13.946f)
                curveTo(9.106f, 13.851f, 9.339f, 14.249f, 9.745f, 14.422f)
                curveTo(10.255f, 14.64f, 10.901f, 14.721f, 11.447f, 14.608f)
                curveTo(11.939f, 14.507f, 12.416f, 13.949f, 12.822f, 14.019f)
                curveTo(13.137f, 14.073f, 13.463f, 14.538f, 13.408f, 14.866f)
                curveTo(13.307f, 15.462f, 11.49f, 16.054f, 10.941f, 16.07f)
                curveTo(10.224f, 16.089f, 8.598f, 15.531f, 8.186f, 14.911f)
                curveTo(7.921f, 14.513f, 8.231f, 14.033f, 8.648f, 13.947f)
                // Moves y from 13.947 back to 13.946, ending exactly on this subpath's starting
                // point before closing it.
                verticalLineTo(13.946f)
                close()
                moveTo(22.853f, 13.946f)
                curveTo(23.313f, 13.848f, 23.945f, 14.341f, 23.724f, 14.824f)
                curveTo(23.665f, 14.953f, 23.195f, 15.303f, 23.048f, 15.4f)
                curveTo(21.975f, 16.11f, 20.784f, 16.204f, 19.591f, 15.745f)
                curveTo(19.073f, 15.547f, 18.146f, 15.019f, 18.549f, 14.382f)
                curveTo(19.088f, 13.529f, 19.678f, 14.407f, 20.316f, 14.572f)
                curveTo(20.954f, 14.736f, 21.556f, 14.667f, 22.134f, 14.395f)
                curveTo(22.381f, 14.279f, 22.655f, 13.988f, 22.852f, 13.946f)
                // Bridges x 22.852 to 22.853 so the subpath ends on its start point before
                // closing.
                horizontalLineTo(22.853f)
                close()
            }
        }.build()
        // Non-null because the field was set just above.
        return _SkinToneEffect!!
    }
