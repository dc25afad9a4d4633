package app.core

/**
 * Resolver that wraps [value] and always resolves to [EmptyResult].
 */
class EmptyFlowWrapper(
    val value: ResultResolver
) : ResultResolver() {

    /**
     * Neither value nor session is used, and every call returns EmptyResult.
     */
    override suspend fun resolve(
        session: SessionScope
    ): Any {
        return EmptyResult
    }

    companion object {
        /**
         * Shared resolver that always resolves to [EmptyResult].
         */
        val undefined: ResultResolver =
            asSuspendAction { EmptyResult }
    }
}
