/*
 * Builds a filled 25 by 24 dp vector icon from one path on first access, stores it in _alert, and
 * returns that same ImageVector on every later read. As a member extension on IconGroup, alert is
 * reachable only within IconSet2's scope, for example inside with(IconSet2).
 */
package app.core

import app.core.IconSet.IconGroup
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

public object IconSet2 {
	private var _alert: ImageVector? = null
	public val IconGroup.alert: ImageVector
		get() {
			// Copying the field into a local lets the null check smart-cast, and a cached vector
			// skips the build.
			val cur = _alert
			if (cur != null) return cur
			_alert = ImageVector.Builder(
				name = "Alert",
				defaultWidth = 25.dp,
				defaultHeight = 24.dp,
				viewportWidth = 25f,
				viewportHeight = 24f,
			).apply {
				addPath(
					pathData = PathBuilder().apply {
						// Starts at the left edge of a circle of radius 10 centred on (12.4, 12);
						// the curve and three reflections close it.
						moveTo(2.4f, 12.0f)
						curveToRelative(0.0f, -5.523f, 4.478f, -10.0f, 10.0f, -10.0f)
						reflectiveCurveToRelative(10.0f, 4.477f, 10.0f, 10.0f)
						reflectiveCurveToRelative(-4.477f, 10.0f, -10.0f, 10.0f)
						reflectiveCurveToRelative(-10.0f, -4.477f, -10.0f, -10.0f)
						// From (2.4, 12) this moves to (12.4, 3.538), the top of a second circle
						// of radius 8.462 on the same centre, traced by two half arcs.
						moveToRelative(10.0f, -8.462f)
						arcToRelative(8.462f, 8.462f, 0.0f, true, isPositiveArc = false, dx1 = 0.0f, dy1 = 16.924f)
						arcToRelative(8.462f, 8.462f, 0.0f, false, isPositiveArc = false, dx1 = 0.0f, dy1 = -16.924f)
						// Moves to (12.4, 7.128) and draws a round-ended vertical bar about 1.54
						// wide that reaches down to y 13.026.
						moveToRelative(0.0f, 3.59f)
						arcToRelative(
							a = 0.77f,
							b = 0.77f,
							theta = 0.0f,
							isMoreThanHalf = false,
							isPositiveArc = true,
							dx1 = 0.77f,
							dy1 = 0.77f,
						)
						verticalLineToRelative(5.128f)
						arcToRelative(
							a = 0.77f,
							b = 0.77f,
							theta = 0.0f,
							isMoreThanHalf = true,
							isPositiveArc = true,
							dx1 = -1.539f,
							dy1 = 0.0f,
						)
						verticalLineTo(7.897f)
						arcToRelative(
							a = 0.77f,
							b = 0.77f,
							theta = 0.0f,
							isMoreThanHalf = false,
							isPositiveArc = true,
							dx1 = 0.77f,
							dy1 = -0.769f,
						)
						// Ten units below the bar's top, two half arcs of radius 1.026 form a dot.
						moveToRelative(0.0f, 10.0f)
						arcToRelative(
							a = 1.026f,
							b = 1.026f,
							theta = 0.0f,
							isMoreThanHalf = true,
							isPositiveArc = false,
							dx1 = 0.0f,
							dy1 = -2.051f,
						)
						arcToRelative(
							a = 1.026f,
							b = 1.026f,
							theta = 0.0f,
							isMoreThanHalf = false,
							isPositiveArc = false,
							dx1 = 0.0f,
							dy1 = 2.051f,
						)
					}.nodes,
					name = "",
					fill = SolidColor(Color(4278190080)),
					fillAlpha = 1.0f,
					stroke = null,
					strokeAlpha = 1.0f,
					strokeLineWidth = 0.0f,
					strokeLineCap = StrokeCap.Butt,
					strokeLineJoin = StrokeJoin.Miter,
					strokeLineMiter = 4.0f,
					pathFillType = PathFillType.NonZero,
				)
			}.build()

			return _alert!!
		}
}
