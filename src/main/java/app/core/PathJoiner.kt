/*
 * Joins path segments with separatorChar and wraps the result as a FilePath.
 */
package app.core

fun joinPath(base: String, vararg parts: String): FilePath = buildString {
    append(base)
    parts.forEach { part ->
        if (isNotEmpty() && !endsWith(separatorChar)) {
            append(separatorChar)
        }
        append(part)
    }
}.let { wrapFile(it) }

fun joinPath(base: FilePath, vararg parts: String): FilePath = joinPath(base.toString(), *parts)
