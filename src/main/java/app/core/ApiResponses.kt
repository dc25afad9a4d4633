package app.core

/**
 * Text and data read out of an [ApiResult], for logs and error messages.
 */
object ApiResponses {
    /** The status code, then the response it came with. */
    fun describeHttpFailure(failure: ApiResult.Failure.HttpFailure): String =
        "HTTP ${failure.code}: ${failureText(failure)}"

    /** The exception's class, then its message. */
    fun describeExceptionFailure(failure: ApiResult.Failure.ExceptionFailure): String =
        "${failure.throwable::class.simpleName}: ${failureText(failure)}"

    fun describe(result: ApiResult<*>): String =
        when (result) {
            is ApiResult.Success -> "Success(${result.data})"
            is ApiResult.Failure -> describeFailure(result)
        }

    /** The data of a [ApiResult.Success], null for a failure. */
    fun <T> dataOrNull(result: ApiResult<T>): T? = (result as? ApiResult.Success<T>)?.data
}

fun <T> ApiResult<T>.getOrNull(): T? = ApiResponses.dataOrNull(this)

fun <T> ApiResult<T>.bodyOrNull(): T? = ApiResponses.dataOrNull(this)

fun ApiResult<*>.describe(): String = ApiResponses.describe(this)

fun ApiResult<*>.errorMessage(): String = ApiResponses.describe(this)

fun ApiResult<*>.debugMessage(): String = ApiResponses.describe(this)

fun ApiResult<*>.toLogMessage(): String = ApiResponses.describe(this)

fun formatError(result: ApiResult<*>): String = ApiResponses.describe(result)

fun ApiResult.Failure.HttpFailure.httpErrorMessage(): String = ApiResponses.describeHttpFailure(this)

fun ApiResult.Failure.ExceptionFailure.exceptionErrorMessage(): String = ApiResponses.describeExceptionFailure(this)
