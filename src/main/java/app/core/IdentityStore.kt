/*
 * Keeps one shared Identity behind a fair read-write lock and calls its listeners only when a
 * newly set value differs from the previous one. Edits go through an editor that copies the
 * identity when beginEdit is called, collects changes locally, and on commit builds a new Identity
 * and passes it to setIdentity.
 */
package app.core

import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

class IdentityStore : IdentityProvider {
    private val lock = ReentrantReadWriteLock(true)
    private var identity = Identity()

    private val listenersLock = Any()
    private val listeners = mutableSetOf<(Identity) -> Unit>()

    /**
     * The editor starts from the identity as read at this moment, so its commit replaces every
     * field, including ones it never touched.
     */
    override fun beginEdit(): IdentityProvider.Editor = IdentityEditor(getIdentity(), this)

    override fun setIdentity(identity: Identity) {
        val oldIdentity = getIdentity()
        lock.write { this.identity = identity }
        if (identity != oldIdentity) {
            // The listener set is copied under its lock so callbacks run without holding it.
            val curListeners = synchronized(listenersLock) { listeners.toSet() }
            for (listener in curListeners) {
                listener(identity)
            }
        }
    }

    override fun getIdentity(): Identity {
        return lock.read { identity }
    }

    private class IdentityEditor(
        identity: Identity,
        private val store: IdentityStore
    ) : IdentityProvider.Editor {
        private var userId = identity.userId
        private var deviceId = identity.deviceId
        private var userProperties = identity.userProperties

        override fun setUserId(userId: String?): IdentityProvider.Editor = apply {
            this.userId = userId
        }

        override fun setDeviceId(deviceId: String?): IdentityProvider.Editor = apply {
            this.deviceId = deviceId
        }

        override fun applyOperations(
            actions: Map<String, Map<String, Any?>>
        ): IdentityProvider.Editor = apply {
            val newUserProperties = userProperties.toMutableMap()

            for ((action, properties) in actions) {
                // Actions apply in map order, so {"$set": {a: 1}, "$clearAll": {}} ends empty;
                // unknown action names are ignored.
                when (action) {
                    "\$clearAll" -> newUserProperties.clear()
                    "\$unset" -> newUserProperties.keys.removeAll(properties.keys)
                    "\$set" -> newUserProperties.putAll(properties)
                }
            }

            userProperties = newUserProperties
        }

        override fun commit() {
            store.setIdentity(
                Identity(userId = userId, deviceId = deviceId, userProperties = userProperties)
            )
        }
    }
}
