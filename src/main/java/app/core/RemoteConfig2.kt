package app.core

interface RemoteConfig2 {
    suspend fun load()
    val key: String

    companion object ConfigFactory {
        /**
         * The string is checked by checkJsonString before JsonStringKey wraps it.
         */
        fun parse(jsonString: String): RemoteConfig2 = JsonStringKey.of(
            JsonStringKey.checkJsonString(jsonString)
        )
    }
}
