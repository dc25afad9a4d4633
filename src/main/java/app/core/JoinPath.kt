/*
 * Joins with "/" and drops a null parent: ("a", "b") gives "a/b", and (null, "b") gives "b".
 */
package app.core

fun joinPath(parent: String?, name: String): String {
    return listOfNotNull(parent, name).joinToString("/")
}
