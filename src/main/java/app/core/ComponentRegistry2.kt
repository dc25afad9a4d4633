/*
 * Holds the ordered interceptors, mappers, keyers and fetcher and decoder factories that a loader
 * consults. A registry is built through its Builder, which collects entries in mutable lists and
 * copies them into immutable lists on build. Fetcher and decoder factories are kept as suppliers,
 * which are called and joined only on the first read of fetcherFactories or decoderFactories.
 * mapData chains type-matched mappers over a value. newFetcher and newDecoder scan factories in
 * order from a start index and return the first non-null result with its index, so a caller can
 * resume the scan past that factory.
 */
package app.core

import androidx.compose.ui.util.fastForEach
import kotlin.reflect.KClass

/**
 * A collection of [RequestInterceptor]s, [Mapper2]s, [KeyResolver]s, and the fetcher and decoder factories
 * that turn data into a [Fetcher] and a [Decoder2].
 */
class ComponentRegistry2 private constructor(
    val interceptors: List<RequestInterceptor>,
    val mappers: List<Pair<Mapper2<Any, *>, KClass<*>>>,
    val keyers: List<Pair<KeyResolver<Any>, KClass<*>>>,
    private var lazyFetcherFactories: List<() -> List<Pair<Fetcher.Factory<Any>, KClass<*>>>>,
    private var lazyDecoderFactories: List<() -> List<Decoder2.DecoderFactory>>,
) {
    /**
     * Empty registry: with every list empty, mapData returns its input unchanged and newFetcher
     * and newDecoder return null.
     */
    constructor() : this(emptyList(), emptyList(), emptyList(), emptyList(), emptyList())

    /**
     * Kotlin's default lazy is synchronized, so the suppliers run at most once per registry. That
     * happens on the first read of this property, either by newFetcher or by a Builder copying
     * this registry.
     */
    internal val fetcherFactories by lazy { flattenFetcherFactories() }
    internal val decoderFactories by lazy { flattenDecoderFactories() }

    // Resolves the lazily supplied factory lists once and then drops the suppliers.
    private fun flattenDecoderFactories(): List<Decoder2.DecoderFactory> {
        return buildList {
            // Suppliers run in registration order and their lists are appended in that order,
            // which fixes the priority that newDecoder scans by. Clearing the supplier list
            // afterward drops the references to the lambdas and whatever they capture.
            lazyDecoderFactories.fastForEach { addAll(it()) }
        }.also { lazyDecoderFactories = emptyList() }
    }

    private fun flattenFetcherFactories(): List<Pair<Fetcher.Factory<Any>, KClass<*>>> {
        return buildList {
            lazyFetcherFactories.fastForEach { addAll(it()) }
        }.also { lazyFetcherFactories = emptyList() }
    }

    /** Convert [data] with every registered mapper whose type matches it. */
    fun mapData(
        data: Any,
        options: Options,
    ): Any {
        var mappedData = data

        // Each type check tests the current, possibly already mapped value, so mappers chain. If a
        // String-to-A mapper is registered before an A-to-B mapper, a String input ends as B. A
        // mapper that returns null leaves the value unchanged and the loop goes on.
        mappers.fastForEach { pair ->
            val mapper = pair.first
            // The unchecked cast is guarded by isInstance, so a mapper only receives values of the
            // type it was registered with.
            @Suppress("UNCHECKED_CAST")
            if ((pair.second as KClass<Any>).isInstance(mappedData)) {
                (mapper as Mapper2<Any, *>).map(mappedData, options)?.let { mappedData = it }
            }
        }

        return mappedData
    }

    fun newBuilder(): Builder = Builder(this)

    /** Create a new [Decoder2]. */
    fun newDecoder(
        result: SourceFetchResult,
        options: Options,
        imageLoader: ImageLoader2,
        startIndex: Int,
    ): Pair<Decoder2, Int>? {
        // The range is empty when startIndex is at or past the size, which gives null. A factory
        // that returns null passes to the next one, and the returned index lets a caller retry
        // from index + 1 to skip a factory it already tried.
        for (index in startIndex until decoderFactories.size) {
            decoderFactories[index].create(result, options, imageLoader)?.let { return it to index }
        }
        return null
    }

    /** Create a new [Fetcher]. */
    fun newFetcher(
        data: Any,
        options: Options,
        imageLoader: ImageLoader2,
        startIndex: Int = 0,
    ): Pair<Fetcher, Int>? {
        for (index in startIndex until fetcherFactories.size) {
            val pair = fetcherFactories[index]
            @Suppress("UNCHECKED_CAST")
            if ((pair.second as KClass<Any>).isInstance(data)) {
                pair.first.create(data, options, imageLoader)?.let { return it to index }
            }
        }
        return null
    }

    class Builder(registry: ComponentRegistry2? = null) {
        private val interceptors: MutableList<RequestInterceptor>
        private val mappers: MutableList<Pair<Mapper2<Any, *>, KClass<*>>>
        private val keyers: MutableList<Pair<KeyResolver<Any>, KClass<*>>>
        private val fetcherFactories: MutableList<() -> List<Pair<Fetcher.Factory<Any>, KClass<*>>>>
        private val decoderFactories: MutableList<() -> List<Decoder2.DecoderFactory>>

        @PublishedApi
        internal val decoderFactoryLists: List<() -> List<Decoder2.DecoderFactory>>
            get() = decoderFactories
        @PublishedApi
        internal val fetcherFactoryLists: List<() -> List<Pair<Fetcher.Factory<Any>, KClass<*>>>>
            get() = fetcherFactories

        init {
            if (registry == null) {
                interceptors = mutableListOf()
                mappers = mutableListOf()
                keyers = mutableListOf()
                fetcherFactories = mutableListOf()
                decoderFactories = mutableListOf()
            } else {
                interceptors = registry.interceptors.toMutableList()
                mappers = registry.mappers.toMutableList()
                keyers = registry.keyers.toMutableList()
                // Reading registry.fetcherFactories forces the source registry to flatten its
                // suppliers. Each resolved entry is rewrapped as its own single-item supplier, and
                // the order is kept.
                fetcherFactories = registry.fetcherFactories.map { pair -> { wrapFetcherPair(pair) } }.toMutableList()
                decoderFactories = registry.decoderFactories.map { factory -> { wrapDecoderFactory(factory) } }.toMutableList()
            }
        }

        fun addInterceptor(interceptor: RequestInterceptor): Builder = apply {
            interceptors += interceptor
        }

        @Suppress("UNCHECKED_CAST")
        fun <T : Any> add(mapper: Mapper2<T, *>, type: KClass<T>): Builder = apply {
            mappers += (mapper as Mapper2<Any, *>) to type
        }

        /**
         * T::class carries only the class, so the generic type arguments of T play no part in
         * matching.
         */
        inline fun <reified T : Any> add(mapper: Mapper2<T, *>): Builder {
            return add(mapper, T::class)
        }

        @Suppress("UNCHECKED_CAST")
        fun <T : Any> add(keyer: KeyResolver<T>, type: KClass<T>): Builder = apply {
            keyers += (keyer as KeyResolver<Any>) to type
        }

        inline fun <reified T : Any> add(keyer: KeyResolver<T>): Builder {
            return add(keyer, T::class)
        }

        inline fun <reified T : Any> add(factory: Fetcher.Factory<T>): Builder {
            @Suppress("UNCHECKED_CAST")
            return addFetcherFactory(factory as Fetcher.Factory<Any>, T::class)
        }

        @PublishedApi
        internal fun addFetcherFactory(
            factory: Fetcher.Factory<Any>,
            type: KClass<*>,
        ): Builder = apply {
            // The factory is stored as a supplier so that direct and lazy registrations share one
            // ordered list.
            fetcherFactories += { wrapFetcherFactoryList(factory, type) }
        }

        @PublishedApi
        internal fun addDecoderFactory(factory: Decoder2.DecoderFactory): Builder = apply {
            decoderFactories += { wrapDecoderFactoryList(factory) }
        }

        fun addLazyFetcherFactories(factoryList: () -> List<Pair<Fetcher.Factory<Any>, KClass<*>>>): Builder = apply {
            // The supplier is not called here. It runs when the built registry first resolves its
            // factories.
            fetcherFactories += factoryList
        }

        fun addLazyDecoderFactories(factoryList: () -> List<Decoder2.DecoderFactory>): Builder = apply {
            decoderFactories += factoryList
        }

        /** Create a new [ComponentRegistry2] instance. */
        fun build(): ComponentRegistry2 {
            // toList copies each list, so builder changes made after build do not affect the
            // returned registry.
            return ComponentRegistry2(
                interceptors = interceptors.toList(),
                mappers = mappers.toList(),
                keyers = keyers.toList(),
                lazyFetcherFactories = fetcherFactories.toList(),
                lazyDecoderFactories = decoderFactories.toList(),
            )
        }

        companion object {
            /**
             * Each wrapper returns a one-element list, so a single entry fits the
             * supplier-of-lists shape.
             */
            fun wrapFetcherPair(
                pair: Pair<Fetcher.Factory<Any>, KClass<*>>,
            ): List<Pair<Fetcher.Factory<Any>, KClass<*>>> {
                return listOf(pair)
            }

            fun wrapDecoderFactory(factory: Decoder2.DecoderFactory): List<Decoder2.DecoderFactory> {
                return listOf(factory)
            }

            @PublishedApi
            internal fun wrapDecoderFactoryList(factory: Decoder2.DecoderFactory): List<Decoder2.DecoderFactory> {
                return listOf(factory)
            }

            @PublishedApi
            internal fun wrapFetcherFactoryList(
                factory: Fetcher.Factory<Any>,
                type: KClass<*>,
            ): List<Pair<Fetcher.Factory<Any>, KClass<*>>> {
                return listOf(factory to type)
            }
        }
    }
}
