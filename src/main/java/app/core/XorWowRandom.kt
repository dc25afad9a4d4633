/*
 * Generates pseudo-random ints: each nextInt shifts a five-int xorshift register, mixes a new last
 * word, and adds a Weyl addend stepped by a constant. Construction rejects an all-zero register,
 * then discards 64 outputs.
 */
package app.core

import java.io.Serializable

/**
 * Xorwow pseudo-random generator: a xorshift state of five ints plus a Weyl sequence addend.
 */
public class XorWowRandom(
    @JvmField public var x: Int,
    @JvmField public var y: Int,
    @JvmField public var z: Int,
    @JvmField public var w: Int,
    @JvmField public var v: Int,
    @JvmField public var addend: Int
) : MathHelper(), Serializable {

    init {
        // An all-zero register would stay zero forever, because every shift and xor of zero is
        // zero.
        checkNonZeroState()
        repeat(64) { this.nextInt() }
    }

    /**
     * v is the inverse of seed1, so seed1 = 0 gives v = -1, and the check passes for any pair of
     * seeds.
     */
    public constructor(seed1: Int, seed2: Int) : this(
        x = seed1,
        y = seed2,
        z = 0,
        w = 0,
        v = seed1.inv(),
        addend = (seed1 shl 10) xor (seed2 ushr 4)
    )

    override fun nextInt(bits: Int): Int = takeHighBits(nextInt(), bits)

    override fun nextInt(): Int {
        val t = x
        val s = y
        x = s
        y = z
        z = w
        val v0 = v
        w = v0
        val t2 = t xor (t ushr 2)
        v = (v0 xor (v0 shl 4)) xor (t2 xor (t2 shl 1))
        addend += 0x587C_5
        return v + addend
    }

    public fun checkNonZeroState() {
        require((x or y or z or w or v) != 0) { "Initial state must have at least one non-zero element." }
    }

    private companion object
}
