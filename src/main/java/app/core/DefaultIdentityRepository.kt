/*
 * Keeps the current user and device identity in memory, loaded from a ConfigStore at construction,
 * and lets callers read it, edit it through a chained editor, and subscribe to changes. Reads take
 * the read side of a fair read-write lock. updateIdentity swaps the value under the write lock,
 * then, outside that lock, writes changed fields to storage for non-initial updates and notifies a
 * snapshot of the listeners. Editors copy the identity when created and commit by passing a new
 * Identity back to updateIdentity.
 */
package app.core

import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read

internal class DefaultIdentityRepository(
    private val identityStorage: ConfigStore,
) : Client {
    private var identityInitialized: Boolean = false

    /**
     * Fair mode hands the lock to waiting threads roughly in arrival order, so a stream of readers
     * cannot keep an update waiting forever.
     */
    private val stateLock = ReentrantReadWriteLock(true)
    private var identity: Identity = Identity()

    private val listenerLock = Any()
    private val listeners = mutableSetOf<EventSink>()

    /**
     * Loading with the Initialized type marks the repository initialized and skips writing the
     * loaded values back to storage.
     */
    init {
        updateIdentity(identityStorage.load(), CallState2.Initialized)
    }

    /**
     * The editor starts from a snapshot, so fields left unset keep the values current at edit()
     * time, not at commit time.
     */
    override fun edit(): Client.IdentityEditor = IdentityEditorImpl(getIdentity())

    override fun updateIdentity(
        identity: Identity,
        updateType: CallState2,
    ) {
        val previousIdentity = getIdentity()

        // Release any read locks held by this thread so the write lock can be taken, then restore them.
        val readLock = stateLock.readLock()
        val writeHolds = stateLock.writeHoldCount
        // A read lock cannot be upgraded to a write lock, so a thread holding, say, two read holds
        // would block on lock(); it drops both first. When it already holds the write lock,
        // reentry works and nothing is released.
        val heldReadHolds = if (writeHolds == 0) stateLock.readHoldCount else 0
        repeat(heldReadHolds) { readLock.unlock() }
        val writeLock = stateLock.writeLock()
        writeLock.lock()
        try {
            this.identity = identity
            if (updateType == CallState2.Initialized) {
                identityInitialized = true
            }
        } finally {
            // Read holds are taken back before the write lock is released, a downgrade the lock
            // allows, so the caller gets back the same number of holds.
            repeat(heldReadHolds) { readLock.lock() }
            writeLock.unlock()
        }

        // Listeners and storage are touched only when the new identity differs by equals from the
        // previous one.
        if (identity != previousIdentity) {
            // The copy lets callbacks run outside listenerLock and keeps a listener added during
            // notification from disturbing the loop.
            val currentListeners = synchronized(listenerLock) { listeners.toSet() }
            if (updateType != CallState2.Initialized) {
                if (identity.userId != previousIdentity.userId) {
                    identityStorage.save(identity.userId)
                }
                if (identity.deviceId != previousIdentity.deviceId) {
                    identityStorage.delete(identity.deviceId)
                }
            }
            currentListeners.forEach { listener ->
                if (identity.userId != previousIdentity.userId) {
                    listener.onStopped(identity.userId)
                }
                if (identity.deviceId != previousIdentity.deviceId) {
                    listener.onStarted(identity.deviceId)
                }

                listener.onResult(identity, updateType)
            }
        }
    }

    override fun addListener(listener: EventSink) {
        synchronized(listenerLock) {
            listeners.add(listener)
        }
    }

    override fun getIdentity(): Identity =
        stateLock.read {
            identity
        }

    override fun isInitialized(): Boolean = identityInitialized

    private inner class IdentityEditorImpl(identity: Identity) : Client.IdentityEditor {
        private var userId = identity.userId
        private var deviceId = identity.deviceId

        override fun setUserId(userId: String?): Client.IdentityEditor {
            this.userId = userId
            return this
        }

        override fun setDeviceId(deviceId: String?): Client.IdentityEditor {
            this.deviceId = deviceId
            return this
        }

        override fun commit() {
            updateIdentity(
                Identity(
                    userId = userId,
                    deviceId = deviceId,
                ),
            )
        }
    }
}
