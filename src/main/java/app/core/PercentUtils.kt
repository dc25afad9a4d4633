/*
 * Turns a text style's font size into a fraction of one hundred, so 50 gives 0.5.
 */
package app.core

val TextLayerStyle.fontSizeFraction: Float get() = fontSize / 100f
