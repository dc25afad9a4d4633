/*
 * Writes saturation and brightness in place into a float array laid out as a row-major 4x5 colour
 * matrix, touching separate cells.
 */
package app.core

fun FloatArray.updateSaturation(saturation: Float) {
    val invSat = 1 - saturation
    val R = 0.213f * invSat
    val G = 0.715f * invSat
    val B = 0.072f * invSat

    this[0] = R + saturation; this[1] = G; this[2] = B
    this[5] = R; this[6] = G + saturation; this[7] = B
    this[10] = R; this[11] = G; this[12] = B + saturation
}

fun FloatArray.updateBrightness(brightness: Float) {
    // Brightness 1 gives offset 0, and 0.8 gives 51.
    val offset = (1f - brightness) * 255f

    // Устанавливаем смещение для каждого канала (R, G, B)
    this[4] = offset
    this[9] = offset
    this[14] = offset
}
