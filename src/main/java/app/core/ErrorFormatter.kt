package app.core

/**
 * Turns an [ApiResult] into the text that the logs and error messages show: the status code and
 * response of an HTTP failure, the exception of a thrown one.
 */
object ErrorFormatter {
    fun format(result: ApiResult<*>): String = ApiResponses.describe(result)

    fun describe(result: ApiResult<*>): String = ApiResponses.describe(result)

    fun formatHttpFailure(failure: ApiResult.Failure.HttpFailure): String = ApiResponses.describeHttpFailure(failure)

    fun formatExceptionFailure(failure: ApiResult.Failure.ExceptionFailure): String =
        ApiResponses.describeExceptionFailure(failure)
}
