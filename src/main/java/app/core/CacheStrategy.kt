/*
 * Defines how network responses are read from and written to a cache, and the result types those
 * calls return. read gets an optional earlier response with the request and options and returns a
 * ReadResult. write gets the earlier response, the request and the new response and returns a
 * WriteResult. The companion exposes Fallback, a shared DataStoreImpl instance.
 */
package app.core

/**
 * Network data store.
 */
interface CacheStrategy {

    suspend fun read(
        networkResponse: NetworkResponse?,
        request: NetworkRequest2,
        options: Options
    ): ReadResult

    suspend fun write(
        previousResponse: NetworkResponse?,
        request: NetworkRequest2,
        response: NetworkResponse,
        options: Options
    ): WriteResult

    class ReadResult(
        response: NetworkResponse?
    ) {
        // No request is ever attached to a read result.
        val request: NetworkRequest2? = null
        val response: NetworkResponse? = response

        /**
         * Because request is always null, equality in practice depends only on response.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ReadResult && request == other.request && response == other.response
        }

        /**
         * Null fields hash as 0, and request is weighted by 31 before response is added.
         */
        override fun hashCode(): Int =
            (request?.hashCode() ?: 0) * 31 + (response?.hashCode() ?: 0)

        override fun toString(): String =
            "ReadResult(request=$request, response=$response)"
    }

    data class WriteResult(
        val response: NetworkResponse?
    ) {
        companion object {
            @JvmField
            val EMPTY = WriteResult(null)
        }
    }

    companion object {
        @JvmField
        val Fallback: CacheStrategy = DataStoreImpl()
    }
}
