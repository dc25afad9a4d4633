package app.core

import arrow.core.Either
import kotlinx.coroutines.flow.Flow

/**
 * Starts ([getResult]) and stops ([fetch]) screenshot monitoring ([ScreenshotMonitor]). Kotlin
 * form of ResultLoader.java, whose Continuation-parameter fetch a suspend override cannot
 * implement.
 */
interface ResultLoader {
    suspend fun fetch(): Either<Failure, Unit>

    fun getResult(): Either<Failure, Flow<ScreenshotEvent>>
}
