/*
 * Produces random scalings and interpolations of runtime values, plus one-dimensional value noise.
 * Scalars are combined through the runtime's multiply, add and subtract, while lists are processed
 * element by element. Every draw, including the lazily filled noise lattice, comes from the single
 * random source held in the random field, so the order of calls shapes every result. Calling
 * reseed swaps that source and clears the lattice. The Value members just forward to
 * DefaultObject.
 */
package app.core

import androidx.compose.ui.util.lerp
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.sin
import kotlin.math.sqrt

class NoiseGenerator(val runtime: SessionScope) : Value {
    private val delegate: DefaultObject = DefaultObject
    private var random: MathHelper = MathHelper.Default
    /**
     * Maps each integer lattice point to its noise value; it is filled by cachedValue and emptied
     * by reseed.
     */
    private val cache = mutableMapOf<Int, Float>()

    fun nextRandom(): Float {
        return random.next()
    }

    // Scales the value (element-wise for lists) by a uniform random factor.
    suspend fun uniform(value: Value): Value {
        // Each list element recurses on its own, so every leaf gets a separate draw rather than
        // one shared factor.
        return when (value) {
            is List<*> -> (value as List<Value>).map { uniform(it) }.toJsList()
            else -> runtime.multiply(JsNumber(nextRandom()), value)
        }
    }

    // Uniformly random point between valueA and valueB (element-wise for lists).
    suspend fun uniformBetween(valueA: Value, valueB: Value): Value {
        if (valueA is List<*> && valueB is List<*>) {
            val listA = valueA as List<Value>
            val listB = valueB as List<Value>
            // Elements past the shorter list are dropped; for example, [1,2,3] and [4,5] yield two
            // results.
            val length = minOf(listA.size, listB.size)
            val result = ArrayList<Value>(length)
            for (i in 0 until length) {
                result.add(uniformBetween(listA[i], listB[i]))
            }
            return result.toJsList()
        }
        // The result is A + r*(B-A); with A=2, B=6 and a draw of 0.25, that gives 2 + 0.25*4 = 3.
        val diff = runtime.subtract(valueB, valueA)
        return runtime.add(uniform(diff), valueA)
    }

    // Box-Muller transform, shifted to a mean of 1.
    fun gaussian(): Float {
        val u = nextRandom()
        val v = nextRandom()
        // When v=0 the cosine is 1, so the factor is sqrt(-2 ln u)+1.
        return sqrt(-2.0f * ln(u)) * cos(2.0f * PI * v).toFloat() + 1.0f
    }

    // Scales the value by a gaussian factor; lists use both values of each Box-Muller draw.
    suspend fun scaleGaussian(value: Value): Value {
        if (value !is List<*>) {
            return runtime.multiply(JsNumber(gaussian()), value)
        }
        val list = value as List<Value>
        val result = buildList<Value>(list.size) {
            // Each pass draws one pair of numbers. The cosine factor scales the element at the
            // current size and the sine factor scales the next one, so a three-element list uses
            // two pairs and discards one sine.
            while (size < list.size) {
                val u = nextRandom()
                val v = nextRandom()
                val r = sqrt(-2.0f * ln(u))
                val theta = 2.0f * PI * v
                add(
                    runtime.multiply(
                        JsNumber(r * cos(theta).toFloat() + 1.0f),
                        list[size]
                    )
                )
                // On odd lengths this guard stops the sine half from indexing past the end.
                if (size < list.size) {
                    add(
                        runtime.multiply(
                            JsNumber(r * sin(theta).toFloat() + 1.0f),
                            list[size]
                        )
                    )
                }
            }
            if (size > list.size) removeAt(lastIndex)
        }
        return result.toJsList()
    }

    /**
     * The result is A + g*(B-A), with a gaussian factor g centred on 1, so results centre on
     * valueB rather than lying between the two. For example, A=0, B=10 and g=1.2 gives 12.
     */
    suspend fun gaussianBetween(valueA: Value, valueB: Value): Value {
        if (valueA is List<*> && valueB is List<*>) {
            val listA = valueA as List<Value>
            val listB = valueB as List<Value>
            val length = minOf(listA.size, listB.size)
            val result = buildList<Value>(length) {
                while (size < length) {
                    val u = nextRandom()
                    val v = nextRandom()
                    val r = sqrt(-2.0f * ln(u))
                    val theta = 2.0f * PI * v
                    // The difference is computed per element, so each pair of list entries gets
                    // its own spread.
                    val diff = runtime.subtract(listB[size], listA[size])
                    add(
                        runtime.add(
                            runtime.multiply(JsNumber(r * cos(theta).toFloat() + 1.0f), diff),
                            listA[size]
                        )
                    )
                    if (size < length) {
                        add(
                            runtime.add(
                                runtime.multiply(JsNumber(r * sin(theta).toFloat() + 1.0f), runtime.subtract(listB[size], listA[size])),
                                listA[size]
                            )
                        )
                    }
                }
                if (size.toFloat() > length.toFloat()) removeAt(lastIndex)
            }
            return result.toJsList()
        }
        // Scalars reuse scaleGaussian for the factor and then shift the result by valueA.
        val diff = runtime.subtract(valueB, valueA)
        val value = runtime.add(scaleGaussian(diff), valueA)
        return value
    }

    fun reseed(seed: Int, immediate: Boolean) {
        random = RandomFactory.create(seed)
        // Clearing the cache makes the lattice values come from the new source on their next
        // lookup.
        cache.clear()
    }

    /**
     * The first lookup of a point consumes a draw and maps it through next*2-1, so a draw of 0.75
     * stores 0.5. Later lookups return the stored value until reseed.
     */
    fun cachedValue(x: Int): Float {
        cache[x]?.let { return it }
        val value = nextRandom() * 2.0f - 1.0f
        cache[x] = value
        return value
    }

    fun smoothNoise(x: Float): Float {
        // Using floor instead of truncation handles negatives: x=-0.25 gives lattice point -1 and
        // a fraction of 0.75, so the result lies three quarters of the way from the value at -1 to
        // the value at 0.
        val intPart = floor(x).toInt()
        val fractPart = x - intPart
        val val1 = cachedValue(intPart)
        val val2 = cachedValue(intPart + 1)
        val factor = fractPart
        return lerp(val1, val2, factor)
    }

    /**
     * This member and the ones below pass straight through to DefaultObject, so this class adds no
     * behaviour of its own to the Value interface.
     */
    override val type: String
        get() = delegate.type

    override suspend fun getInherited(obj: Value, context: SessionScope): Value? {
        return delegate.getInherited(obj, context)
    }

    override fun toObject(context: SessionScope): Value {
        return delegate.toObject(context)
    }

    override suspend fun getOwnKeys(context: SessionScope, strings: Boolean, symbols: Boolean): Value {
        return delegate.getOwnKeys(context, strings, symbols)
    }

    override suspend fun getProperty(context: SessionScope): Value? {
        return delegate.getProperty(context)
    }

    override suspend fun hasProperty(`object`: Value, context: SessionScope): Value {
        return delegate.hasProperty(`object`, context)
    }

    override suspend fun allowsSet(`object`: Value, context: SessionScope): Value {
        return delegate.allowsSet(`object`, context)
    }
}
