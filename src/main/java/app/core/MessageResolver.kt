package app.core

import org.jetbrains.compose.resources.getString

/** Reads a string resource outside composition, in the current locale. */
object MessageResolver {
    suspend fun resolve(resource: StringResource): String = getString(resource)

    suspend operator fun invoke(resource: StringResource): String = resolve(resource)
}
