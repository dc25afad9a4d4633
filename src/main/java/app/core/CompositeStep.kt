/*
 * Runs the wrapped resolver, passes its output to the step with the stored callback, and returns
 * EmptyResult once the step finishes.
 */
package app.core

internal class CompositeStep(
    val destruction: Step,
    private val key: Callback3?,
    val value: ResultResolver
) : ResultResolver() {
    override suspend fun fetch(session: SessionScope): EmptyResult {
        val data = value.execute(session)
        destruction.execute(data, key, session, null)
        return EmptyResult
    }
}
