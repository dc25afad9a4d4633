/*
 * Wraps a File, exposing its name, parent and absoluteness, and compares wrappers by path string.
 */
package app.core

import java.io.File

class FilePath(val file: File) {
    fun getName(): String {
        return file.name
    }

    val parent: FilePath?
        get() = file.parentFile?.let { FilePath(it) }

    val isAbsolute: Boolean
        get() = file.isAbsolute

    /**
     * Equality and hashing both use File.toString, so wrappers over distinct File objects with the
     * same path match, but no normalization happens, so "a/../b" and "b" differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilePath) return false
        return toString() == other.toString()
    }

    override fun hashCode(): Int {
        return toString().hashCode()
    }

    override fun toString(): String {
        return file.toString()
    }
}
