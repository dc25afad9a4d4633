/*
 * Runs a daemon thread that takes links from a shared ReferenceQueue and unlinks each one.
 * register wraps a Skia Managed object and its deallocation Runnable in a CleanableRef tied to
 * this cleaner.
 */
package app.core

import java.lang.ref.ReferenceQueue
import kotlin.concurrent.thread
import org.jetbrains.skia.impl.Managed

internal class ReferenceCleaner {
    val queue = ReferenceQueue<Any>()

    @Volatile
    private var closed = false

    // Sentinel at the start of the chain of registered references.
    var head: ChainLink = CleanableHead()

    init {
        thread(
            name = "Reference Cleaner",
            start = true,
            isDaemon = true
        ) {
            while (!closed) {
                // remove waits up to 60,000 ms (1000 × 60). On timeout it returns null, and the
                // loop continues and rechecks closed.
                val link = queue.remove(1000L * 60L) as ChainLink? ?: continue
                // Any Throwable from unlink is swallowed, so one failing link does not end the
                // cleaner thread.
                try {
                    link.unlink()
                } catch (_: Throwable) {
                }
            }
        }
    }

    fun register(target: Managed, deallocate: Runnable): ChainLink {
        return CleanableRef(target, deallocate, this)
    }

    private class CleanableHead : ChainLink {
        private var prev: ChainLink? = null
        private var next: ChainLink? = null

        override fun getNext(): ChainLink? = next

        override fun linkBefore(link: ChainLink) {
            prev = link
        }

        override fun linkAfter(link: ChainLink) {
            next = link
        }

        override fun unlink() {
            TODO("Must not be called")
        }

    }
}
