package app.core

import kotlin.time.Duration

/**
 * Доменная единица времени: задержка, таймаут, интервал
 * или отсутствие ограничения.
 */
sealed class Timing {
    /** Однократная задержка. */
    class Delay(val value: Duration) : Timing()
    /** Таймаут операции. */
    class OperationTimeout(val value: Duration) : Timing()
    /** Интервал повторения. */
    class Interval(val value: Duration) : Timing()
    /** Отсутствие ограничения. */
    object Infinite : Timing()
}
