/*
 * Numeric helpers for drawing: degree and radian conversion, floor division and modulus, HSL to
 * RGB channels, and chaining path effects on a Paint.
 */
package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PathEffect
import kotlin.math.PI
import kotlin.math.max
import kotlin.math.min

const val DEG_TO_RAD = PI / 180.0
internal val DEG_TO_RAD_F = (PI / 180.0).toFloat()

fun Paint.appendPathEffect(effect: PathEffect){
    if(this.pathEffect == null) pathEffect = effect
    else{
        // The new effect is the outer one and is applied after the existing effect.
        pathEffect = PathEffect.chainPathEffect(effect, pathEffect!!)
    }
}

fun degreesToRadians(degrees: Double): Double{
    return DEG_TO_RAD * degrees
}

fun degreesToRadians(degrees: Float): Float{
    return DEG_TO_RAD_F * degrees
}

fun floorDiv(x: Int, y: Int): Int {
    val r = x / y
    // Division truncates toward zero, so when the signs differ and there is a remainder, it
    // subtracts one. For example, -7/2 gives -3, which becomes -4.
    return if ((x xor y) >= 0 || x % y == 0)
        r
    else
        r - 1
}

fun floorModFloat(x:Float, y: Float): Int {
    return floorMod(x.toInt(), y.toInt())
}

/**
 * Returns the modulus after floor division.
 */
fun floorMod(x: Int, y: Int): Int {
    // Using floorDiv gives the result the sign of y, so floorMod(-7, 2) = -7 - 2*(-4) = 1.
    return x - y * floorDiv(x, y)
}


/**
 * Needs at least two elements and uses only the first two.
 */
fun List<Number>.toOffset(): Offset{
    return Offset(x = this[0].toFloat(), y = this[1].toFloat())
}


fun hslToRed(h: Float, s: Float, l: Float): Float {
    return hslChannel(0, h, s, l)
}

fun hslToGreen(h: Float, s: Float, l: Float): Float {
    return hslChannel(8, h, s, l)
}

fun hslToBlue(h: Float, s: Float, l: Float): Float {
    return hslChannel(4, h, s, l)
}

/**
 * Hue is in degrees. For red at hue 0, sat 1, light 0.5: k=0, a=0.5, the clamp gives -1, and the
 * result is 1.
 */
fun hslChannel(n: Int, hue: Float, sat: Float, light: Float): Float {
    val k = (n + hue / 30.0f) % 12.0f
    val a = sat * min(light, 1.0f - light)
    return light - a * max(-1.0f, min(k - 3, min(9 - k, 1.0f)))
}

fun radiansToDegrees(slope: Double): Double {
    return slope / DEG_TO_RAD
}

fun radiansToDegrees(slope: Float): Float {
    return slope / DEG_TO_RAD_F
}
