/*
 * join places a slash between parent and child, and normalize returns its input unchanged, so
 * join("a", "b") gives "a/b".
 */
package app.core

abstract class PathUtils {
    companion object {
        public val root: String = normalize("")

        public fun normalize(path: String): String = path

        public fun join(parent: String, child: String): String =
            normalize("$parent/$child")
    }
}
