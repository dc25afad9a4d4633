/*
 * Builds script functions that share one NoiseGenerator per expression root, fetched or created
 * through getOrCreateSingleton. The lookup maps smoothNoise over a number or nested lists. The
 * count function picks its operation by argument count and mode. The set-count function reseeds
 * the generator. Without a root, the lookup yields Undefined, while the other two yield null.
 */
@file:JvmName("MessageUseCases")

package app.core

//Create a function that iterates over nested lists singe values
fun createFirstLookup() = build { session, params ->
    session.getExpressionState().root
        ?.let { root -> root.getOrCreateSingleton(session) }
        ?.let { singleton -> make(session, params[0], singleton) }
        ?: Undefined
}

/**
 * Recurses into lists and keeps their shape, so [1, [2, 3]] gives [n(1), [n(2), n(3)]]. Any other
 * value is read as a Number and converted to a float.
 */
private suspend fun make(session: SessionScope, value: ScriptValue, noiseGenerator: NoiseGenerator): ScriptValue = when (value) {
    is List<*> -> {
        (value as List<ScriptValue>).map { entry -> make(session, entry, noiseGenerator) }.asJsList()
    }
    else -> noiseGenerator.smoothNoise(session.state<Number>(value).toFloat()).asJsNumber()
}

fun createCountFunction(isGaussianMode: Boolean) = build { session, params ->
    session.getExpressionState()
        .root
        ?.let { root -> root.getOrCreateSingleton(session) }
        ?.let { singleton ->
            when (params.size) {
                // With no arguments, the mode chooses between one Gaussian value and one random
                // value.
                0 -> {
                    (if (isGaussianMode) singleton.gaussian().asJsNumber() else singleton.nextRandom().asJsNumber())
                }
                // With two or more arguments, only the first two are used.
                1 -> params[0].let { value -> if (isGaussianMode) singleton.sampleGaussians(value) else singleton.mapValues(value) }
                else -> params[0].let { value -> if (isGaussianMode) singleton.blendLists(value, params[1]) else singleton.zipValues(value, params[1]) }
            }
        }
}

fun createSetCount() = build { session, params ->
    session.getExpressionState().root?.getOrCreateSingleton(session)
        ?.let { singleton ->
            singleton.reseed(session.state<Number>(params[0]).toInt(), false)
            Undefined
        }
}

// Returns the generator cached on this root under its class name, creating it on first use.
fun ExpressionRoot.getOrCreateSingleton(runtime: SessionScope): NoiseGenerator {
    // Because the key is the class's simple name, every function built here on the same root
    // reuses one generator, so a reseed affects later lookups and counts.
    val key = NoiseGenerator::class.simpleName!!
    return singletons.getOrPut(key) { NoiseGenerator(runtime) } as NoiseGenerator
}
