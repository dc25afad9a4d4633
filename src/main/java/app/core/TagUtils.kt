/*
 * validateTag returns the given tag unchanged, without inspecting it.
 */
package app.core

object TagUtils {
    @JvmStatic
    fun validateTag(tag: String): String = tag
}
