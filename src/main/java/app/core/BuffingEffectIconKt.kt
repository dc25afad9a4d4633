/*
 * Builds a 32 by 32 dp white vector icon the first time the BuffingEffect extension property is
 * read. The getter checks the private file-level field _buffingEffect. If it is null, the getter
 * builds an ImageVector from five closed subpaths, stores it in the field and returns it. Later
 * reads that find the stored value return it without rebuilding the path data.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The cache is one field for the whole file, so every IconSet.IconGroup receiver gets the same
 * ImageVector instance.
 */
val IconSet.IconGroup.BuffingEffect: ImageVector
    get() {
        val img = _buffingEffect
        if (img != null) {
            return img
        } else {
            // The viewport (32 by 32) equals the default size (32 by 32 dp), so one path unit is
            // one dp at default size; for example, the start point (7.15, 7.821) sits 7.15 dp from
            // the left edge.
            val newImg = ImageVector.Builder(
                name = "Icons.BuffingEffect",
                defaultWidth = 32.dp,
                defaultHeight = 32.dp,
                viewportWidth = 32f,
                viewportHeight = 32f
            ).path(
                fill = SolidColor(Color.White)
            ) {
                // The first subpath starts at (7.15, 7.821), and the curve before close() ends at
                // that same point, so close() adds no visible edge.
                moveTo(7.15f, 7.821f)
                curveTo(10.183f, 3.862f, 17.242f, 3.02f, 21.55f, 5.119f)
                curveTo(22.338f, 5.503f, 22.625f, 5.863f, 21.57f, 6.176f)
                curveTo(20.673f, 6.441f, 19.444f, 5.743f, 18.467f, 5.57f)
                curveTo(4.594f, 3.114f, 2.672f, 19.367f, 12.845f, 25.533f)
                curveTo(15.891f, 27.38f, 17.914f, 26.777f, 20.589f, 24.662f)
                // horizontalLineTo takes an absolute x, so this moves from x 20.589 to 20.588
                // while y stays at 24.662, a step of 0.001 units.
                horizontalLineTo(20.588f)
                curveTo(24.527f, 21.547f, 26.904f, 16.216f, 25.337f, 11.224f)
                curveTo(25.111f, 10.502f, 24.34f, 9.652f, 24.94f, 8.91f)
                curveTo(25.424f, 8.309f, 25.88f, 9.064f, 26.086f, 9.477f)
                curveTo(29.128f, 15.594f, 25.607f, 23.166f, 20.198f, 26.588f)
                curveTo(16.371f, 29.008f, 13.659f, 28.128f, 10.365f, 25.379f)
                curveTo(5.417f, 21.248f, 2.926f, 13.335f, 7.15f, 7.821f)
                close()
                // Each moveTo begins a new subpath; all of them share the single white fill given
                // to this path() call.
                moveTo(18.495f, 21.793f)
                curveTo(19.052f, 21.757f, 19.421f, 22.412f, 19.079f, 22.928f)
                curveTo(18.506f, 23.791f, 16.988f, 24.597f, 15.948f, 24.515f)
                curveTo(15.062f, 24.444f, 13.394f, 23.641f, 13.047f, 22.787f)
                curveTo(12.745f, 22.045f, 13.554f, 21.501f, 14.149f, 22.003f)
                curveTo(14.344f, 22.168f, 14.488f, 22.472f, 14.783f, 22.684f)
                curveTo(15.337f, 23.081f, 15.906f, 23.142f, 16.583f, 23.063f)
                curveTo(17.469f, 22.959f, 17.996f, 21.825f, 18.495f, 21.793f)
                close()
                moveTo(8.8f, 13.909f)
                curveTo(9.09f, 13.87f, 9.71f, 14.469f, 10.017f, 14.563f)
                curveTo(10.446f, 14.693f, 11.299f, 14.709f, 11.731f, 14.58f)
                curveTo(12.22f, 14.434f, 12.779f, 13.665f, 13.362f, 14.303f)
                curveTo(14.142f, 15.156f, 12.013f, 15.985f, 11.402f, 16.067f)
                curveTo(10.574f, 16.178f, 8.736f, 15.686f, 8.235f, 14.983f)
                curveTo(7.912f, 14.53f, 8.304f, 13.976f, 8.8f, 13.909f)
                close()
                moveTo(23.23f, 13.912f)
                curveTo(23.514f, 13.85f, 24.096f, 14.388f, 24.073f, 14.66f)
                curveTo(23.996f, 15.573f, 21.538f, 16.171f, 20.767f, 16.066f)
                curveTo(20.138f, 15.982f, 18.125f, 15.228f, 18.765f, 14.352f)
                curveTo(19.298f, 13.619f, 19.965f, 14.438f, 20.438f, 14.58f)
                curveTo(20.936f, 14.729f, 21.701f, 14.688f, 22.192f, 14.513f)
                curveTo(22.483f, 14.409f, 23.012f, 13.96f, 23.231f, 13.912f)
                // The x moves from 23.231 to 23.23 at y 13.912, which brings the subpath back to
                // its start point before close().
                horizontalLineTo(23.23f)
                close()
                // The last subpath starts at (23.481, 4) and its final curve returns to exactly
                // that point.
                moveTo(23.481f, 4f)
                curveTo(23.647f, 4.005f, 23.706f, 4.141f, 23.754f, 4.274f)
                curveTo(23.962f, 4.854f, 23.968f, 6.256f, 24.428f, 6.596f)
                curveTo(24.835f, 6.896f, 26.902f, 7.162f, 26.974f, 7.272f)
                horizontalLineTo(26.975f)
                curveTo(27.003f, 7.316f, 26.979f, 7.484f, 26.935f, 7.548f)
                curveTo(26.829f, 7.698f, 24.964f, 7.967f, 24.593f, 8.11f)
                curveTo(23.934f, 8.367f, 23.977f, 9.927f, 23.754f, 10.539f)
                curveTo(23.633f, 10.872f, 23.402f, 10.952f, 23.254f, 10.582f)
                curveTo(23.067f, 10.115f, 23.025f, 9.146f, 22.849f, 8.628f)
                curveTo(22.578f, 7.83f, 21.018f, 7.908f, 20.346f, 7.683f)
                curveTo(20.22f, 7.641f, 20.074f, 7.566f, 20.073f, 7.408f)
                curveTo(20.061f, 7.23f, 20.186f, 7.226f, 20.308f, 7.185f)
                curveTo(20.807f, 7.012f, 22.4f, 6.869f, 22.706f, 6.496f)
                curveTo(22.787f, 6.397f, 23.062f, 5.33f, 23.12f, 5.096f)
                curveTo(23.181f, 4.847f, 23.174f, 4f, 23.481f, 4f)
                close()
            }.build()
            // Storing the result before returning is what lets later reads take the non-null
            // branch and skip the builder.
            _buffingEffect = newImg
            return newImg
        }
    }

/**
 * This stays null until the first read of BuffingEffect; it is private to the file, so only that
 * getter assigns it.
 */
private var _buffingEffect: ImageVector? = null
