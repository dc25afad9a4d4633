/*
 * JVM actual code-point helpers delegating to StringBuilder and java.lang.Character.
 */
package app.core

internal actual inline fun StringBuilder.appendCodePoint(cp: Int) {
    appendCodePoint(cp)
}

internal actual fun CharSequence.codePointAt(index: Int): Int = Character.codePointAt(this, index)

internal actual fun charCount(cp: Int) = Character.charCount(cp)
