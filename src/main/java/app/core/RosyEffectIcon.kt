/*
 * Builds a 32 by 32 vector icon and exposes it as the RosyEffect extension property on IconGroup.
 * The first read runs ImageVector.Builder with one white-filled path of seven closed contours made
 * of cubic curves, then stores the result in a file-private variable. Later reads return that
 * stored instance, and no receiver state is used, so every IconGroup yields the same icon.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.core.IconSet.IconGroup

/**
 * Stays null until the first read of RosyEffect and is never cleared, so every later read returns
 * this one instance.
 */
private var cachedIcon: ImageVector? = null

/**
 * This is a getter, so the expression runs on each read, and the elvis short-circuits once
 * cachedIcon is set. Viewport and default size are both 32, so one path unit is one dp and point
 * (16, 16) sits at the center.
 */
val IconGroup.RosyEffect: ImageVector get() = cachedIcon ?: ImageVector.Builder(
    name = "Icons.RosyEffect",
    defaultWidth = 32.dp,
    defaultHeight = 32.dp,
    viewportWidth = 32f,
    viewportHeight = 32f
).apply {
    // The opaque white fill (alpha byte FF) applies to all seven contours, since they form one
    // path.
    path(fill = SolidColor(Color(0xFFFFFFFF))) {
        moveTo(7.061f, 21.53f)
        curveTo(1.428f, 12.034f, 7.97f, 1.834f, 19.086f, 4.402f)
        curveTo(28.534f, 6.585f, 28.754f, 17.654f, 23.077f, 23.924f)
        // Moves x by only 0.001, a near-zero segment that sets the start point of the next curve.
        horizontalLineTo(23.078f)
        curveTo(21.638f, 25.514f, 18.761f, 27.668f, 16.602f, 27.963f)
        curveTo(13.144f, 28.434f, 8.701f, 24.296f, 7.061f, 21.53f)
        close()
        moveTo(24.293f, 9.489f)
        curveTo(21.246f, 4.146f, 11.174f, 4.032f, 7.866f, 9.114f)
        curveTo(4.642f, 14.069f, 6.994f, 20.72f, 11.154f, 24.283f)
        verticalLineTo(24.282f)
        curveTo(13.553f, 26.337f, 15.704f, 27.401f, 18.683f, 25.748f)
        curveTo(24.099f, 22.741f, 27.563f, 15.226f, 24.293f, 9.489f)
        close()
        moveTo(17.355f, 22.584f)
        curveTo(17.777f, 22.259f, 17.999f, 21.467f, 18.672f, 21.822f)
        curveTo(19.691f, 22.359f, 18.423f, 23.5f, 17.862f, 23.854f)
        curveTo(16.916f, 24.45f, 15.744f, 24.597f, 14.683f, 24.2f)
        curveTo(14.088f, 23.978f, 12.369f, 22.714f, 13.041f, 21.984f)
        curveTo(13.75f, 21.214f, 14.335f, 22.484f, 14.922f, 22.798f)
        curveTo(15.688f, 23.208f, 16.67f, 23.112f, 17.355f, 22.584f)
        close()
        moveTo(12.17f, 16.725f)
        curveTo(12.616f, 16.591f, 13.114f, 17.178f, 12.982f, 17.629f)
        curveTo(12.947f, 17.748f, 11.61f, 19.531f, 11.485f, 19.623f)
        curveTo(10.933f, 20.035f, 10.211f, 19.5f, 10.445f, 18.852f)
        curveTo(10.798f, 18.463f, 11.741f, 16.853f, 12.17f, 16.725f)
        close()
        moveTo(9.397f, 16.723f)
        curveTo(9.798f, 16.65f, 10.309f, 17.181f, 10.213f, 17.538f)
        curveTo(10.179f, 17.664f, 8.758f, 19.529f, 8.62f, 19.622f)
        curveTo(8.001f, 20.036f, 7.45f, 19.446f, 7.766f, 18.678f)
        curveTo(7.867f, 18.432f, 8.723f, 17.272f, 8.928f, 17.065f)
        curveTo(9.053f, 16.939f, 9.217f, 16.755f, 9.398f, 16.723f)
        horizontalLineTo(9.397f)
        close()
        // Like every contour here, this one begins with moveTo, so no line joins it to the
        // previous contour, and close() draws the straight segment back to this point.
        moveTo(23.629f, 16.727f)
        curveTo(23.943f, 16.699f, 24.347f, 17.077f, 24.367f, 17.387f)
        curveTo(24.399f, 17.918f, 23.154f, 18.981f, 22.941f, 19.534f)
        curveTo(22.507f, 20.07f, 21.528f, 19.529f, 21.729f, 18.952f)
        curveTo(21.794f, 18.769f, 22.985f, 17.132f, 23.154f, 16.973f)
        curveTo(23.28f, 16.855f, 23.458f, 16.741f, 23.629f, 16.726f)
        verticalLineTo(16.727f)
        close()
        moveTo(20.764f, 16.728f)
        curveTo(21.368f, 16.669f, 21.621f, 17.201f, 21.405f, 17.729f)
        curveTo(21.329f, 17.916f, 20.068f, 19.594f, 19.942f, 19.666f)
        curveTo(19.445f, 19.952f, 18.733f, 19.456f, 18.854f, 19.033f)
        curveTo(19.034f, 18.411f, 20.096f, 17.606f, 20.336f, 16.929f)
        curveTo(20.432f, 16.83f, 20.63f, 16.74f, 20.765f, 16.728f)
        horizontalLineTo(20.764f)
        close()
    }
}.build().also { cachedIcon = it }
