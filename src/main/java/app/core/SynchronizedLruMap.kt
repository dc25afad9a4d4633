/*
 * Wraps a mutable map behind one reentrant lock and treats the delegate's iteration order as
 * recency: a read removes and reinserts its key so it moves to the end, and writes evict keys from
 * the front. The default delegate from mutableMapOf keeps insertion order, which this depends on.
 * Size and containment checks read the delegate without taking the lock.
 */
package app.core

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

// Thread-safe map that evicts its oldest entries; reads move an entry to the end.
class SynchronizedLruMap<K : Any, V : Any>(
	private val delegate: MutableMap<K, V> = mutableMapOf(),
	val maxSize: Int
) : Map<K, V> by delegate, MutableMap<K, V> {
	private val lock = ReentrantLock()
	private val keyedLocks = KeyedMutex()

	private fun clearBacking() = delegate.clear()

	override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
		get() = delegate.entries
	override val keys: MutableSet<K>
		get() = delegate.keys
	override val values: MutableCollection<V>
		get() = delegate.values

	override fun clear() {
		lock.withLock {
			clearBacking()
		}
	}

	override fun containsKey(key: K): Boolean = delegate.containsKey(key)

	override fun containsValue(value: V): Boolean = delegate.containsValue(value)

	/**
	 * A null key bypasses the cache: put runs and its result is not stored.
	 */
	fun getOrPut(key: K?, put: () -> V): V {
		if (key == null) return put()
		return lock.withLock {
			getAndPromote(key) ?: run {
				put().also {
					putEvicting(key, it)
				}
			}
		}
	}

	/**
	 * Unlike getOrPut, the lookup and the insert are separate locked calls made inside keyedLocks
	 * for this key, so create can suspend without holding the main lock.
	 */
	suspend fun getOrPutSuspend(key: K, create: suspend () -> V): V = keyedLocks.withLock(key) {
		get(key) ?: create().also { put(key, it) }
	}

	private fun getAndPromote(key: K) = removeInternal(key)?.also { putEvicting(key, it) }

	override fun get(key: K): V? = lock.withLock { getAndPromote(key) }

	override val size: Int
		get() = delegate.size

	override fun isEmpty(): Boolean = delegate.isEmpty()

	private fun putAllInternal(from: Map<out K, V>) {
		from.forEach {
			putEvicting(it.key, it.value)
		}
	}

	private fun putEvicting(
		key: K,
		value: V
	): V? {
		// A maxSize below 1 stores nothing and returns the given value.
		if (maxSize < 1) return value

		while (size >= maxSize && !delegate.containsKey(key)) {
			val key = keys.firstOrNull() ?: break
			remove(key) ?: break
		}

		return delegate.put(key, value)
	}

	private fun removeInternal(key: K) = delegate.remove(key)

	override fun put(key: K, value: V): V? = lock.withLock { putEvicting(key, value) }

	override fun putAll(from: Map<out K, V>) = lock.withLock { putAllInternal(from) }

	override fun remove(key: K): V? = lock.withLock { removeInternal(key) }
}
