/*
 * Builds coroutine scopes and fills a ComponentRegistry2 builder for image loading. It registers
 * built-in components first, then lazy fetcher and decoder factories that come from
 * ServiceRegistry, sorted by priority.
 */
package app.core

import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

object ImageLoaderSupport {
    
    fun createDefaultScope(config: ScopeConfig): CoroutineScope =
        createScope(config)
    
    fun createScope(config: ScopeConfig): CoroutineScope {
        // Exceptions that reach this handler are discarded without any action.
        val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
        // SupervisorJob stops one failed child from cancelling its sibling coroutines.
        return CoroutineScope(SupervisorJob() + exceptionHandler)
    }
    
    /**
     * Adds components in this fixed order and returns the same builder.
     */
    fun addDefaultComponents(builder: ComponentRegistry2.Builder): ComponentRegistry2.Builder =
        builder.apply {
            add(StringMapper())
            add(PathMapper())
            add(FileMetadataKeyFactory())
            add(AssetUriKeyer())
            add(ContentFetcherFactory())
            add(ByteArrayFetcherFactory())
            add(DataUriFetcher.Factory())
        }
    
    fun addComponents(
        builder: ComponentRegistry2.Builder,
        config: CacheComponent.MetricsBuilder
    ): ComponentRegistry2.Builder =
        builder.apply {
            // The lambdas run the service lookups only when the builder calls them.
            if (MetricsPolicy.isEnabled(config)) {
                addLazyFetcherFactories { loadFetcherFactories() }
                addLazyDecoderFactories { loadMapperFactories() }
            }
        }
    
    /**
     * Drops any target whose factory or type is null.
     */
    fun loadFetcherFactories(): List<Pair<Fetcher.Factory<*>, KClass<*>>> =
        ServiceRegistry.fetcherTargets()
            .sortedWith(FetcherPriorityComparator())
            .mapNotNull { item ->
                @Suppress("UNCHECKED_CAST")
                val target = item as FetcherServiceLoaderTarget<Any>
                target.factory()?.let { factory ->
                    target.type()?.let { type ->
                        PairFactory.create(factory, type)
                    }
                }
            }
    
    /**
     * Mapper targets with a null factory are skipped.
     */
    fun loadMapperFactories(): List<Fetcher2.DecoderFactory> =
        ServiceRegistry.mapperTargets()
            .sortedWith(MapperPriorityComparator())
            .mapNotNull { it.factory() }
}
