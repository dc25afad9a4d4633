/*
 * Exposes a 16 dp filled-circle icon as an extension property on IconSet.IconGroup. The first read
 * builds the ImageVector and stores it in a file-level variable. Later reads return that stored
 * instance.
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

public val IconSet.IconGroup.OnlineStatus: ImageVector
    get() {
        if (_onlineStatus != null) {
            return _onlineStatus!!
        }
        _onlineStatus = Builder(name = "Icons.OnlineStatus", defaultWidth = 16.0.dp, defaultHeight =
                16.0.dp, viewportWidth = 16.0f, viewportHeight = 16.0f).apply {
            path(fill = SolidColor(Color(0xFF1CA058)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // Stepping 4 left from the center reaches (4, 8). Two half-circle arcs of radius
                // 4, one to (12, 8) and one back, close a circle of diameter 8 centered in the
                // 16-unit viewport.
                moveTo(8.0f, 8.0f)
                moveToRelative(-4.0f, 0.0f)
                arcToRelative(4.0f, 4.0f, 0.0f, true, true, 8.0f, 0.0f)
                arcToRelative(4.0f, 4.0f, 0.0f, true, true, -8.0f, 0.0f)
            }
        }
        .build()
        return _onlineStatus!!
    }

private var _onlineStatus: ImageVector? = null
