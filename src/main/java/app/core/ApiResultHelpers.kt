/*
 * Helpers that turn an ApiResult into a value or readable text. A success yields its data, and a
 * failure yields null. Each failure kind gets its own text.
 */
package app.core

fun extractValue(result: ApiResult<*>): Any? {
    return when (result) {
        is ApiResult.Success -> result.data
        is ApiResult.Failure -> null
    }
}

fun failureText(failure: ApiResult.Failure.HttpFailure): String {
    // Uses the HTTP body's text when a body is present, else the failure's own string form.
    return failure.body?.toString() ?: failure.toString()
}

fun failureText(failure: ApiResult.Failure.ExceptionFailure): String {
    return failure.message ?: failure.toString()
}

fun describeFailure(failure: ApiResult.Failure): String {
    return when (failure) {
        is ApiResult.Failure.HttpFailure -> ApiResponses.describeHttpFailure(failure)
        is ApiResult.Failure.ExceptionFailure -> ApiResponses.describeExceptionFailure(failure)
    }
}
