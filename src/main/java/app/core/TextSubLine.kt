/*
 * Mutable text and width; update overwrites both, which changes this data class's equality and
 * hash.
 */
package app.core

data class TextSubLine(var text: String = "", var width: Float = 0f) {

    fun update(text: String, width: Float) {
        this.text = text
        this.width = width
    }
}
