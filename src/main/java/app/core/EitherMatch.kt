package app.core

import arrow.core.Either

/** The outcome of a matching request: the matching error, or the value it produced. */
typealias EitherMatch<T> = Either<MatchingError, T>
