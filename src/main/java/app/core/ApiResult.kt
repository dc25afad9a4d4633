package app.core

import dev.drewhamilton.poko.Poko

import io.ktor.client.statement.HttpResponse

/**
 * A container for results of data operations.
 * It can be:
 * - [Success] with data and an optional tag
 * - An [Outcome.Value] with data
 * - An [Outcome.Failure] with a throwable and message for failure
 */
sealed interface ApiResult<out T> {

    /** Either a [Value] or a [Failure]. */
    sealed interface Outcome : ApiResult<Nothing> {
        /** Represents an operation answered with a status outside the success range; [data] is that response. */
        @Poko
        class Value(val response: HttpResponse) : Outcome, ApiResult.Failure, OtherFailure, Error {
            val data: HttpResponse get() = response
            val value: HttpResponse get() = response
            val error: HttpResponse get() = response
            val body: HttpResponse get() = response

            /** The HTTP status code of the response. */
            val code: Int get() = response.status.value

            /**
             * Only the payload is printed.
             */
            override fun toString(): String = "$data"
        }

        /** Represents a failed operation with a [throwable] cause and [message]. */
        @Poko
        class Failure(
            val throwable: Throwable
        ) : Outcome, ApiResult.Failure, OtherFailure, Error {
            /** Optional human-readable message describing the failure. */
            val message: String? = throwable.message

            val exception: Throwable get() = throwable

            /**
             * This is the empty string when the throwable carries no message.
             */
            override fun toString(): String = message.orEmpty()
        }

        typealias HttpFailure = Value
        typealias HttpError = Value
        typealias Value2 = Value
        typealias ApiError = Value
        typealias ExceptionFailure = Failure
        typealias ExceptionError = Failure
    }

    /** The same two failures, under the names the network calls use. */
    sealed interface Failure : ApiResult<Nothing> {
        typealias HttpFailure = Outcome.Value
        typealias HttpError = Outcome.Value
        typealias Code = Outcome.Value
        typealias ExceptionFailure = Outcome.Failure
        typealias ExceptionError = Outcome.Failure
        typealias UnexpectedError = Outcome.Failure
        typealias RequestError = Outcome.Failure
        typealias Error = Outcome.Failure
        typealias Thrown = Outcome.Failure
        typealias Message = Outcome.Failure
    }

    sealed interface OtherFailure : ApiResult<Nothing> {
        typealias Error = Outcome.Value
        typealias Message = Outcome.Failure
    }

    sealed interface Error : ApiResult<Nothing> {
        typealias Http = Outcome.Value
        typealias HttpStatus = Outcome.Value
        typealias Thrown = Outcome.Failure
        typealias Failure = Outcome.Failure
    }

    /**
     * Represents a successful operation with a [data] payload.
     *
     * @param data The result data produced by the operation.
     */
    data class Success<T>(
        val data: T, val tag: Any? = null, // Optional object
    ) : ApiResult<T> {
        /** The response the data was read from, when the call keeps it as [tag]. */
        val response: HttpResponse? get() = tag as? HttpResponse
    }

    /**
     * These extensions are in scope only where the companion's members are imported.
     */
    companion object {
        /** Invokes all registered [Observer] callbacks. */
        fun <T> ApiResult<T>.notifyListeners(): ApiResult<T> =
            also { MediaState.pendingUploads.forEach { it.onResult(this) } }

        /** Invokes all registered [Interceptor] callbacks. */
        fun <T> ApiResult<T>.applyInterceptors(): ApiResult<T> =
            also { MediaState.failedUploads.forEach { it.transform(this) } }

        // The network calls pass every result through one step that notifies the observers and
        // one that runs the interceptors, under these names.
        @JvmName("notifyListenersOf")
        fun <T> notifyListeners(result: ApiResult<T>): ApiResult<T> = result.notifyListeners()
        fun <T> preProcess(result: ApiResult<T>): ApiResult<T> = result.notifyListeners()
        fun <T> intercept(result: ApiResult<T>): ApiResult<T> = result.notifyListeners()
        fun <T> normalize(result: ApiResult<T>): ApiResult<T> = result.notifyListeners()
        fun <T> transform(result: ApiResult<T>): ApiResult<T> = result.notifyListeners()
        fun <T> prepare(result: ApiResult<T>): ApiResult<T> = result.notifyListeners()
        fun <T> from(result: ApiResult<T>): ApiResult<T> = result.notifyListeners()
        fun <T> mapResult(result: ApiResult<T>): ApiResult<T> = result.notifyListeners()
        fun <T> identityMapper(result: ApiResult<T>): ApiResult<T> = result.notifyListeners()

        @JvmName("applyInterceptorsOf")
        fun <T> applyInterceptors(result: ApiResult<T>): ApiResult<T> = result.applyInterceptors()
        fun <T> postProcess(result: ApiResult<T>): ApiResult<T> = result.applyInterceptors()
        fun <T> process(result: ApiResult<T>): ApiResult<T> = result.applyInterceptors()
        fun <T> resolve(result: ApiResult<T>): ApiResult<T> = result.applyInterceptors()
        fun <T> complete(result: ApiResult<T>): ApiResult<T> = result.applyInterceptors()
        fun <T> finish(result: ApiResult<T>): ApiResult<T> = result.applyInterceptors()
        fun <T> of(result: ApiResult<T>): ApiResult<T> = result.applyInterceptors()
        fun <T> completeResult(result: ApiResult<T>): ApiResult<T> = result.applyInterceptors()
        fun <T> respond(result: ApiResult<T>): ApiResult<T> = result.applyInterceptors()
        fun <T> applyPostProcessors(result: ApiResult<T>): ApiResult<T> = result.applyInterceptors()
    }
}
