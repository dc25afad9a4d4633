/*
 * Holds images under weak references so the collector may reclaim them, keeping per key a list
 * ordered by descending timestamp. get returns the first entry whose image is still alive; put
 * inserts ahead of the first entry with an equal or older timestamp. Both advance a shared counter
 * that triggers a sweep of collected entries.
 */
package app.core

import java.lang.ref.WeakReference

class WeakMemoryCache : EvictionPolicy {
	private class CacheEntry(
		val reference: WeakReference<CacheImage>,
		val metadata: Map<String, Any>?,
		val timestamp: Long
	)

	private val entries = mutableMapOf<CacheKey, MutableList<CacheEntry>>()
	private var putCount = 0

	override fun get(key: CacheKey): CacheHit? = entries[key]?.run {
		firstNotNullOfOrNull {
			it.reference.get()?.let { bitmap ->
				CacheHit(
					image = bitmap,
					metadata = it.metadata
				)
			}
		}.also { trimIfNeeded() }
	}


	override fun put(
		key: CacheKey,
		image: CacheImage,
		metadata: Map<String, Any>?,
		timestamp: Long
	) {
		val referenceList = entries.getOrPut(key) { mutableListOf() }
		val new = CacheEntry(
			reference = WeakReference(image),
			metadata = metadata,
			timestamp = timestamp
		)

		if (referenceList.isEmpty()) {
			referenceList.add(new)
		} else if (timestamp < referenceList.last().timestamp) {
			referenceList.add(new)
		} else {
			for (i in referenceList.indices) {
				val existing = referenceList[i]
				// With stamps [30, 20], a put at 25 gives [30, 25, 20]; if that slot already holds
				// the same image object, the entry is replaced instead.
				if (timestamp >= existing.timestamp) {
					if (existing.reference.get() === image) {
						referenceList[i] = new
					} else {
						referenceList.add(i, new)
					}
					break
				}
			}
		}

		trimIfNeeded()
	}

	override fun clear() {
		putCount = 0
		entries.clear()
	}

	override fun remove(key: CacheKey) = entries.remove(key) != null

	// Purges collected references once every few accesses.
	private fun trimIfNeeded() {
		// Counting from 0, the eleventh call since a reset runs the sweep.
		if (putCount++ >= 10) {
			purgeCollected()
		}
	}

	private fun purgeCollected() {
		putCount = 0
		entries.values.iterator().let {
			while (it.hasNext()) {
				val list = it.next()
				if (list.size <= 1) {
					list.firstOrNull()?.reference?.get() ?: it.remove()
					continue
				}

				var removed = 0
				for (i in list.indices) {
					// Subtracting removed offsets earlier deletions: after removing index 0, i=1
					// reads index 0.
					val index = i - removed
					if (list[index].reference.get() == null) {
						list.removeAt(index)
						removed++
					}
				}

				if (list.isEmpty()) {
					it.remove()
				}
			}
		}
	}
}
