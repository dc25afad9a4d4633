package app.core

fun delaySequence(): Sequence<Long> = sequence {
    // First few attempts with different intervals
    yield(5000L)
    yield(21000L)
    yield(39000L)

    // The sequence is finite: 103 delays in all, then it ends.
    repeat(100) {
        yield(60000L)
    }
}
