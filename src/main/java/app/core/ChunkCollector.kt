package app.core

class ChunkCollector {

    suspend operator fun SessionScope.invoke(
        batches: List<ScriptValue>,
    ): Any? {
        // An empty batches list throws here; only the first batch is enqueued.
        val slot = enqueue(batches[0])
        val head = takeHead()

        // Await the head once for every position reported by enqueue, then once per collected index.
        repeat(slot) { head?.awaitNext(this) }

        return collectIndexed { session, _ ->
            head?.awaitNext(session)
        }
    }
}
