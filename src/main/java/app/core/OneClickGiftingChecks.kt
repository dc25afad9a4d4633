package app.core

import arrow.core.Either
import arrow.core.Option
import kotlinx.coroutines.flow.firstOrNull

/**
 * Whether one-click gifting is on, read once from the profile's storage: Right(None) while the
 * setting has no value, Left when it can't be read.
 */
suspend fun ProfileStorage.isOneClickGiftingEnabled(): Either<Throwable, Option<Boolean>> =
    Either.catch { Option.fromNullable(observeOneClickGifting().firstOrNull()) }

/** [isOneClickGiftingEnabled] under the name the call's gift sheet (CallGiftLogic) reads it by. */
suspend fun ProfileStorage.fetchBillingPackages(): Either<Throwable, Option<Boolean>> = isOneClickGiftingEnabled()

/** [isOneClickGiftingEnabled] under the name the desired-gift icon (DesiredGiftIconUILogic) reads it by. */
suspend fun ProfileStorage.purchase(): Either<Throwable, Option<Boolean>> = isOneClickGiftingEnabled()
