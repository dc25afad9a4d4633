/*
 * Returns a DrawContent's explicit name, or else one built from its class name and hash code.
 */
package app.core

fun DrawContent.getObjectName(): String {
    val explicit = name
    if (explicit != null) return explicit
    val className = this::class.simpleName ?: ""
    // For example, class Box with hash 42 gives "__Box_42".
    return "__${className}_${hashCode()}"
}
