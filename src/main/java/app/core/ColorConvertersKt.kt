/*
 * Builds three script-callable functions that turn a color into a four-number list. The hex
 * function yields red, green, blue and alpha fractions, the HSL function yields RGB, and the RGB
 * function yields HSL. Each function takes one named parameter, reads only its first argument, and
 * passes alpha through unchanged where a list is given.
 */
package app.core

internal fun hexConverter(): ActionHandler {
    // Short input is padded with 'f' and long input is cut to eight digits, so "#abc" becomes
    // "abcfffff" and gives [0.67, 0.81, 1, 1]; a missing argument returns Undefined.
    return createFunction(functionParameter("hex")) { arguments ->
        arguments[0]?.toString()
            ?.lowercase()
            ?.removePrefix("#")
            ?.removePrefix("0x")
            ?.padEnd(8, 'f')
            ?.take(8)
            ?.chunked(2)
            ?.map { (it.toInt(16) / 255f).toJsNumber() }
            ?.toJsList()
            ?: Undefined
    }
}

internal fun hslConverter(): ActionHandler {
    return createFunction(functionParameter("hsl")) { arguments ->
        val (hue, saturation, lightness, alpha) = arguments[0]?.toObject(this) as List<Number>

        val h = hue.toFloat()
        val s = saturation.toFloat()
        val l = lightness.toFloat()
        val opacity = alpha.toFloat()

        val red = hslToRed(h, s, l)
        val green = hslToGreen(h, s, l)
        val blue = hslToBlue(h, s, l)

        return@createFunction mutableListOf(
            red.toJsNumber(),
            green.toJsNumber(),
            blue.toJsNumber(),
            opacity.toJsNumber()
        ).toJsList()
    }
}

internal fun rgbConverter(): ActionHandler {
    return createFunction(functionParameter("rgb")) { arguments ->
        val (red, green, blue, alpha) = arguments[0]?.toObject(this) as List<Number>

        val r = red.toFloat()
        val g = green.toFloat()
        val b = blue.toFloat()
        val opacity = alpha.toFloat()

        val max = maxOf(r, g, b)
        val min = minOf(r, g, b)

        var h = 0.0f
        var s = 0.0f
        var l = (max + min) / 2.0f

        // Grey input has no hue or saturation, and taking this branch also avoids dividing by a
        // zero d.
        if (max == min) {
            h = 0.0f
            s = 0.0f
        } else {
            val d = max - min
            // For pure red (1, 0, 0), l is 0.5, so the second form applies and s = 1 / (1 + 0) =
            // 1.
            s = if (l > 0.5) d / (2 - max - min) else d / (max + min)
            when (max) {
                // Adding 6 when g < b keeps h non-negative, so after dividing by 6 the hue lies in
                // [0, 1).
                r -> h = (g - b) / d + (if (g < b) 6f else 0f)
                g -> h = (b - r) / d + 2f
                b -> h = (r - g) / d + 4f
                else -> error("Should never happend")
            }
            h /= 6f
        }

        return@createFunction mutableListOf(
            h.toJsNumber(),
            s.toJsNumber(),
            l.toJsNumber(),
            opacity.toJsNumber()
        ).toJsList()
    }
}
