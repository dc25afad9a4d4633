/*
 * Builds a white 32 by 32 vector icon the first time it is requested and keeps it in a private
 * file-level variable, so every later call returns that same ImageVector instead of rebuilding the
 * path. The icon is one filled path made of two closed subpaths drawn with cubic curves and a few
 * straight segments.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.core.IconSet.IconGroup

/**
 * Null until the first build; it is private to this file and only assigned at the end of
 * getWhitenEffectIcon.
 */
private var _whitenEffectIcon: ImageVector? = null

/**
 * The IconGroup receiver is never read in the body, so calls on any IconGroup share one cached
 * icon.
 */
fun IconGroup.getWhitenEffectIcon(): ImageVector {
    // Cache hit: return the stored icon and skip building the path below.
    if (_whitenEffectIcon != null) return _whitenEffectIcon!!

    // Viewport and default size are both 32, so one path unit is one dp at default size; drawn at
    // 64 dp, each unit becomes 2 dp.
    return ImageVector.Builder(
        name = "Icons.WhitenEffect",
        defaultWidth = 32.dp,
        defaultHeight = 32.dp,
        viewportWidth = 32f,
        viewportHeight = 32f
    ).apply {
        path(fill = SolidColor(Color(0xFFFFFFFF))) {
            // The first subpath starts here and its last curve ends at this same point, so close()
            // adds no visible segment.
            moveTo(18.127f, 5.945f)
            curveTo(19.161f, 5.74f, 20.079f, 5.681f, 21.124f, 5.853f)
            curveTo(21.568f, 5.926f, 23.313f, 6.207f, 22.771f, 6.899f)
            curveTo(22.313f, 7.482f, 19.78f, 7.237f, 19.026f, 7.307f)
            curveTo(16.207f, 7.567f, 14.695f, 10.133f, 11.832f, 9.699f)
            curveTo(11.359f, 9.628f, 10.582f, 9.209f, 10.832f, 8.624f)
            curveTo(11.18f, 7.813f, 12.028f, 8.237f, 12.642f, 8.222f)
            curveTo(12.896f, 8.215f, 14.699f, 7.903f, 14.364f, 7.491f)
            // A tiny straight step: x stays at 14.364 while y moves from 7.491 to 7.489.
            verticalLineTo(7.489f)
            curveTo(12.718f, 7.168f, 10.841f, 7.185f, 9.366f, 8.075f)
            curveTo(5.381f, 10.482f, 6.109f, 15.831f, 8.269f, 19.259f)
            curveTo(8.725f, 19.985f, 9.66f, 20.736f, 10.044f, 21.452f)
            curveTo(10.514f, 22.328f, 10.538f, 23.512f, 11.149f, 24.5f)
            curveTo(11.493f, 25.056f, 12.519f, 26.086f, 13.258f, 25.717f)
            curveTo(13.685f, 25.503f, 13.417f, 24.83f, 13.433f, 24.517f)
            curveTo(13.516f, 22.796f, 13.851f, 19.517f, 16.169f, 19.483f)
            curveTo(18.253f, 19.454f, 18.669f, 22.237f, 18.794f, 23.779f)
            curveTo(18.873f, 24.765f, 18.393f, 26.347f, 20.057f, 25.594f)
            curveTo(20.621f, 25.338f, 21.368f, 24.214f, 21.61f, 23.641f)
            curveTo(21.876f, 23.012f, 21.94f, 22.188f, 22.171f, 21.617f)
            curveTo(22.413f, 21.018f, 23.444f, 20.117f, 23.854f, 19.517f)
            curveTo(25.282f, 17.432f, 26.289f, 13.839f, 25.577f, 11.366f)
            curveTo(25.475f, 11.009f, 25.035f, 10.309f, 24.981f, 10.023f)
            curveTo(24.857f, 9.346f, 25.583f, 8.784f, 26.171f, 9.295f)
            curveTo(26.759f, 9.806f, 27.238f, 11.589f, 27.289f, 12.33f)
            curveTo(27.506f, 15.451f, 26.438f, 18.527f, 24.608f, 21.01f)
            curveTo(24.394f, 21.3f, 23.787f, 21.809f, 23.646f, 22.078f)
            curveTo(23.444f, 22.464f, 23.36f, 23.305f, 23.196f, 23.752f)
            curveTo(22.642f, 25.264f, 21.312f, 27.091f, 19.578f, 27.239f)
            curveTo(18.579f, 27.324f, 17.315f, 26.621f, 17.258f, 25.52f)
            curveTo(17.201f, 24.43f, 17.415f, 22.117f, 16.631f, 21.235f)
            curveTo(15.566f, 20.04f, 15.058f, 23.076f, 15.012f, 23.688f)
            curveTo(14.917f, 24.949f, 15.406f, 26.367f, 13.925f, 27.032f)
            curveTo(11.766f, 28.001f, 9.862f, 25.675f, 9.19f, 23.877f)
            curveTo(9.005f, 23.381f, 8.915f, 22.56f, 8.714f, 22.14f)
            curveTo(8.512f, 21.719f, 7.485f, 20.752f, 7.131f, 20.214f)
            curveTo(4.9f, 16.828f, 3.917f, 11.797f, 6.706f, 8.461f)
            curveTo(8.839f, 5.909f, 11.792f, 5.295f, 14.954f, 6.115f)
            curveTo(15.288f, 6.202f, 15.81f, 6.521f, 16.084f, 6.538f)
            curveTo(16.385f, 6.557f, 17.632f, 6.043f, 18.127f, 5.945f)
            close()
            // Second subpath: all its points and control points fall within x 21.009 to 27.207 and
            // y 4.904 to 11.232, so its curves stay inside the 32-unit viewport.
            moveTo(23.894f, 5.251f)
            curveTo(24.042f, 4.923f, 24.26f, 4.904f, 24.38f, 5.27f)
            curveTo(24.5f, 5.636f, 24.665f, 7.117f, 24.816f, 7.28f)
            curveTo(25.191f, 7.597f, 26.957f, 7.639f, 27.149f, 7.946f)
            curveTo(27.207f, 8.038f, 27.199f, 8.126f, 27.191f, 8.226f)
            curveTo(27.098f, 8.362f, 25.268f, 8.485f, 24.89f, 8.832f)
            curveTo(24.45f, 9.235f, 24.56f, 10.309f, 24.403f, 10.837f)
            curveTo(24.336f, 11.063f, 24.004f, 11.232f, 23.89f, 10.929f)
            lineTo(23.458f, 9.053f)
            curveTo(23.25f, 8.436f, 21.572f, 8.472f, 21.009f, 8.226f)
            curveTo(20.981f, 8.045f, 21.118f, 7.944f, 21.264f, 7.881f)
            curveTo(21.691f, 7.694f, 23.115f, 7.554f, 23.361f, 7.303f)
            // Returns to the start point (23.894, 5.251), so close() again adds no extra segment.
            lineTo(23.894f, 5.251f)
            close()
        }
    }.build().also { _whitenEffectIcon = it }
}
