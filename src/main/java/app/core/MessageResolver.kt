package app.core

import org.jetbrains.compose.resources.getString

/** Reads a string resource outside composition, in the current locale. */
object MessageResolver {
    suspend fun resolve(resource: StringResource): String = getString(resource)

    /** The text with [formatArgs] put in its placeholders (%1$d, %1$s, ...). */
    suspend fun resolve(resource: StringResource, vararg formatArgs: Any): String = getString(resource, *formatArgs)

    suspend operator fun invoke(resource: StringResource): String = resolve(resource)
}
