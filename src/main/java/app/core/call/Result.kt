package app.core.call

import arrow.core.Either

/**
 * The call service's two-sided result: the value of type [T] on the right, the error of type [E] on
 * the left. It lives in its own package so that it does not hide kotlin.Result in app.core.
 */
typealias Result<T, E> = Either<E, T>
