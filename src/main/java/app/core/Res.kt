@file:OptIn(InternalResourceApi::class)

package app.core

import org.jetbrains.compose.resources.MissingResourceException
import org.jetbrains.compose.resources.InternalResourceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's Compose resource set. Every string accessor in app.core is an extension on [Res.string]
 * (also reached as Res.strings, ResourceScope, Res.ResourceScope, StringKeys.ResourceScope),
 * every image one on [Res.drawable], every font one on [Res.font]. The files live under
 * src/main/resources/composeResources, where the library's reader finds them on the class path.
 */
object Res {
    object string

    object drawable

    object font

    typealias strings = string

    typealias drawables = drawable

    typealias ResourceScope = string

    typealias Icons2 = drawable

    /** Bytes of a file under composeResources/lola/, e.g. "files/countries.json". */
    suspend fun readBytes(path: String): ByteArray = withContext(Dispatchers.IO) {
        val fullPath = "composeResources/lola/$path"
        val stream = Res::class.java.classLoader?.getResourceAsStream(fullPath)
            ?: throw MissingResourceException(fullPath)
        stream.use { it.readBytes() }
    }
}

typealias ResourceScope = Res.string

typealias StringResources3Scope = Res.string

/** Another name of the string-accessor receiver, with a companion some accessors extend. */
abstract class StringKeys {
    typealias ResourceScope = Res.string

    companion object : StringKeys()
}

typealias StringResource = org.jetbrains.compose.resources.StringResource

typealias DrawableResource = org.jetbrains.compose.resources.DrawableResource

typealias FontResource = org.jetbrains.compose.resources.FontResource

typealias LanguageQualifier = org.jetbrains.compose.resources.LanguageQualifier

typealias DensityQualifier = org.jetbrains.compose.resources.DensityQualifier

/** The accessors name resource files through this type as well. */
typealias ResourceFile = ResourceItem

typealias LazyResource = Lazy<StringResource>

/** A holder that builds its string resource on first read. */
fun lazyResource(initializer: () -> StringResource): LazyResource = lazy(initializer)

/** The same holder under the name some accessor files use. */
fun resource(initializer: () -> StringResource): LazyResource = lazy(initializer)

/** The held value, read as a plain call (the accessors' form) rather than through a delegate. */
fun <T> Lazy<T>.getValue(): T = value

private fun Set<ResourceItem>.toLibraryItems(): Set<org.jetbrains.compose.resources.ResourceItem> =
    mapTo(LinkedHashSet()) {
        org.jetbrains.compose.resources.ResourceItem(
            it.qualifiers,
            it.path,
            it.offset,
            it.size,
        )
    }

/** Builds the library's string resource from the app's own resource items. */
fun StringResource(id: String, key: String, items: Set<ResourceItem>): StringResource =
    org.jetbrains.compose.resources.StringResource(id, key, items.toLibraryItems())

/** Builds the library's drawable resource from the app's own resource items. */
fun DrawableResource(id: String, items: Set<ResourceItem>): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(id, items.toLibraryItems())

/** Builds the library's font resource from the app's own resource items. */
fun FontResource(id: String, items: Set<ResourceItem>): FontResource =
    org.jetbrains.compose.resources.FontResource(id, items.toLibraryItems())
