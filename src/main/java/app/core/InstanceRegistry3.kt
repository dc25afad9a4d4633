package app.core

class InstanceRegistry3 {

    val store: EventRouter = ChannelEventRouter()

    companion object {
        private val instances = mutableMapOf<String, InstanceRegistry3>()
        private val lock = Any()

        fun getInstance(instanceName: String): InstanceRegistry3 {
            // The lock makes concurrent callers with one name get the same instance; entries are
            // never removed.
            synchronized(lock) {
                return instances.getOrPut(instanceName) {
                    InstanceRegistry3()
                }
            }
        }
    }
}
