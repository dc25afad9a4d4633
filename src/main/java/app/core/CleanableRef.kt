/*
 * Ties a cleanup action to a Managed object through a phantom reference on the cleaner's queue.
 * Each instance is linked into a circular doubly linked list just after the cleaner's head, and
 * unlink takes it out, clears the referent and runs the action.
 */
package app.core

import java.lang.ref.PhantomReference
import java.lang.ref.Reference
import org.jetbrains.skia.impl.Managed

public class CleanableRef(
    managed: Managed,
    action: Runnable,
    cleaner: ReferenceCleaner,
) : PhantomReference<Managed>(managed, cleaner.queue), ChainLink {
    private val action: Runnable
    private val list: ChainLink

    /**
     * A node whose links point to itself is outside the list; remove checks this.
     */
    private var prev: ChainLink? = this
    private var next: ChainLink? = this

    init {
        this.list = cleaner.head
        this.action = action
        insert()
        // Keeps managed and cleaner reachable until insertion ends, so the reference cannot be
        // enqueued before it is linked.
        Reference.reachabilityFence(managed)
        Reference.reachabilityFence(cleaner)
    }

    override fun getNext(): ChainLink? = next

    fun getPrev(): ChainLink? = prev

    override fun linkBefore(link: ChainLink?) {
        this.prev = link
    }

    override fun linkAfter(link: ChainLink?) {
        this.next = link
    }

    override fun unlink() {
        // Only the first call finds the node still linked, so the action runs at most once.
        if (remove()) {
            super.clear()
            action.run()
        }
    }

    override fun clear() {
        throw UnsupportedOperationException("clear() unsupported")
    }

    private fun insert() {
        synchronized(list) {
            linkBefore(list)
            linkAfter(list.getNext())
            next?.linkBefore(this)
            list.linkAfter(this)
        }
    }

    private fun remove(): Boolean {
        synchronized(list) {
            if (next === this) return false

            next?.linkBefore(prev)
            prev?.linkAfter(next)

            linkBefore(this)
            linkAfter(this)
        }
        return true
    }
}
