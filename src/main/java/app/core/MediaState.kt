package app.core

/**
 * The callbacks every [ApiResult] passes through: observers see each result, interceptors are
 * handed it after them. Both lists start empty.
 */
object MediaState {
    val pendingUploads: MutableList<Observer> = mutableListOf()

    val failedUploads: MutableList<Interceptor> = mutableListOf()

    fun interface Observer {
        fun onResult(result: ApiResult<*>)
    }

    fun interface Interceptor {
        fun transform(result: ApiResult<*>)
    }
}
