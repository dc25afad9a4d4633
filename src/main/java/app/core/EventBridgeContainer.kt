/*
 * Keeps one container per instance name, and each container owns its own event router.
 */
package app.core

class EventBridgeContainer {

    val store: EventRouter = ChannelEventRouter()

    companion object {
        private val instances = mutableMapOf<String, EventBridgeContainer>()
        private val lock = Any()

        fun getInstance(instanceName: String): EventBridgeContainer {
            // The lock makes concurrent first calls with the same name get one container rather
            // than two.
            synchronized(lock) {
                return instances.getOrPut(instanceName) {
                    EventBridgeContainer()
                }
            }
        }
    }
}
