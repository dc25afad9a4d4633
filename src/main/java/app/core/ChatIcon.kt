/*
 * Builds a 24 by 24 dp vector icon, named "Chat", the first time the IconSet extension is read,
 * and stores it in a file-level variable so later reads return the same ImageVector. The path has
 * two closed subpaths filled with opaque black.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until chatIcon is first read; after that it holds the built icon and is never reset.
 */
private var cachedChatIcon: ImageVector? = null

public val IconSet.chatIcon: ImageVector
    get() {
        // Returns early so repeated reads skip building the path again.
        if (cachedChatIcon != null) return cachedChatIcon!!

        // The viewport of 24f by 24f matches the 24.dp size, so each path coordinate maps to one
        // dp.
        cachedChatIcon = ImageVector.Builder("Chat", 24.dp, 24.dp, 24f, 24f).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
            ) {
                moveTo(3.148f, 14.815f)
                curveTo(1.087f, 8.633f, 5.695f, 2.25f, 12.21f, 2.25f)
                curveTo(17.476f, 2.25f, 21.75f, 6.519f, 21.75f, 11.786f)
                curveTo(21.75f, 18.143f, 15.647f, 22.72f, 9.544f, 20.94f)
                lineTo(9.242f, 20.852f)
                curveTo(9.069f, 20.801f, 8.886f, 20.796f, 8.71f, 20.837f)
                lineTo(4.532f, 21.801f)
                curveTo(3.156f, 22.118f, 1.989f, 20.758f, 2.514f, 19.446f)
                lineTo(3.539f, 16.884f)
                curveTo(3.644f, 16.621f, 3.653f, 16.329f, 3.563f, 16.06f)
                lineTo(3.148f, 14.815f)
                close()
                // The second closed subpath starts at 12.21, 3.75 and lies inside the first one.
                moveTo(12.21f, 3.75f)
                curveTo(6.717f, 3.75f, 2.834f, 9.131f, 4.571f, 14.34f)
                lineTo(4.986f, 15.586f)
                curveTo(5.188f, 16.191f, 5.168f, 16.849f, 4.931f, 17.441f)
                lineTo(3.907f, 20.003f)
                curveTo(3.832f, 20.19f, 3.998f, 20.385f, 4.195f, 20.339f)
                lineTo(8.373f, 19.375f)
                curveTo(8.799f, 19.277f, 9.243f, 19.289f, 9.662f, 19.412f)
                lineTo(9.964f, 19.5f)
                curveTo(15.107f, 21.0f, 20.25f, 17.143f, 20.25f, 11.786f)
                curveTo(20.25f, 7.348f, 16.649f, 3.75f, 12.21f, 3.75f)
                close()
            }
        }.build()

        return cachedChatIcon!!
    }
