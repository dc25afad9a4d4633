/*
 * Wraps a one-byte font origin code and maps its four known values to FontDescriptor origin types;
 * any other byte maps to Unknown.
 */
package app.core

import kotlinx.serialization.Serializable

/** Where a font was loaded from, stored as a single byte. */
@Serializable
@JvmInline
value class FontOrigin(val type: Byte) {
    companion object {
        val LOCAL = FontOrigin(0)
        val CSS_URL = FontOrigin(1)
        val SCRIPT_URL = FontOrigin(2)
        val FONT_URL = FontOrigin(3)
    }

    /**
     * The match compares the wrapped byte, so a value such as FontOrigin(5) or a negative byte
     * falls through to Unknown.
     */
    fun toOriginType(): FontDescriptor.OriginType = when (this) {
        LOCAL -> FontDescriptor.OriginType.Local
        CSS_URL -> FontDescriptor.OriginType.CssUrl
        SCRIPT_URL -> FontDescriptor.OriginType.ScriptUrl
        FONT_URL -> FontDescriptor.OriginType.FontUrl
        else -> FontDescriptor.OriginType.Unknown
    }
}
