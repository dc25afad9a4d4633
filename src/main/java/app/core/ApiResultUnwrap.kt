package app.core

/** The data of a [ApiResult.Success]; a failure is thrown as an exception that describes it. */
fun <T> ApiResponses.unwrap(result: ApiResult<T>): T =
    when (result) {
        is ApiResult.Success -> result.data
        is ApiResult.Failure -> throw IllegalStateException(describe(result))
    }
